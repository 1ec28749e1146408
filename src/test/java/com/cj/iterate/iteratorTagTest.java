/*
 * Starts one shared Tomcat on a free port before all tests, then stops and destroys it after them.
 * Each test fetches one page over HTTP and compares the status, joined with the page's
 * whitespace-collapsed text, against an expected string.
 */
package com.cj.iterate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.apache.catalina.startup.Tomcat;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Renders the pages in src/test/webapp, which use the iterator tag, in the example's embedded Tomcat.
 */
public class iteratorTagTest {

    private static Tomcat tomcat;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets the connector pick a free port, which get reads back through getLocalPort.
        tomcat = exampleServer.start(0);
    }

    @AfterClass
    public static void stop() throws Exception {
        tomcat.stop();
        tomcat.destroy();
    }

    /** Returns the status and the page's words, each run of white space made one space. */
    private static String get(String page) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(
            "http://localhost:" + tomcat.getConnector().getLocalPort() + "/" + page).openConnection();
        int status = c.getResponseCode();
        // Error responses have no input stream, so a 500 page's body is read from the error
        // stream, which lets the failure tests see the message.
        InputStream in = (status < 400) ? c.getInputStream() : c.getErrorStream();
        // The \A delimiter makes next return the whole body; for example, status 200 and body "\n
        // a\n b " give "200\n a\n b ", which becomes "200 a b".
        return (status + new Scanner(in, "UTF-8").useDelimiter("\\A").next()).replaceAll("\\s+", " ").trim();
    }

    @Test
    public void nameFindsEachSourceTypeInTheFirstScopeThatHoldsIt() throws Exception {
        assertEquals("200 abc abc abc abc abc ---", get("names.jsp"));
    }

    @Test
    public void sourceTakesARuntimeExpressionAndAnEmptyOneShowsNoBody() throws Exception {
        assertEquals("200 123 [] []", get("source.jsp"));
    }

    @Test
    public void countLimitsThePassesAndLeavesTheRestOfTheSource() throws Exception {
        assertEquals("200 ab [] abc ab cd", get("count.jsp"));
    }

    @Test
    public void fromStartsAtTheNthElement() throws Exception {
        assertEquals("200 bcd bc []", get("from.jsp"));
    }

    @Test
    public void indexHoldsThePositionFromOne() throws Exception {
        assertEquals("200 1a2b3c4d 3c4d", get("position.jsp"));
    }

    @Test
    public void typeDeclaresTheScriptingVariables() throws Exception {
        assertEquals("200 A10B20C30", get("type.jsp"));
    }

    @Test
    public void pageFailsWithoutNameOrSourceAndForAnUnknownBean() throws Exception {
        String page = get("nosource.jsp");
        // Passing page as the message shows the rendered text when the check fails.
        assertTrue(page, page.startsWith("500") && page.contains("you must provide either name or source for the iterator"));
        page = get("missing.jsp");
        assertTrue(page, page.startsWith("500") && page.contains("could not find a bean nowhere"));
    }
}
