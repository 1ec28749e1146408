/*
 * Builds, starts and returns a Tomcat on the given port; main starts one on 8080 and then blocks
 * on the server's await until it is shut down.
 */
package com.cj.iterate;

import java.io.File;

import org.apache.catalina.startup.Tomcat;

/**
 * Starts an embedded Tomcat that serves the example web app in src/test/webapp,
 * with this library's classes and tag library descriptor on its class path.
 */
public class exampleServer {

    public static Tomcat start(int port) throws Exception {
        Tomcat tomcat = new Tomcat();
        tomcat.setBaseDir(new File("target/tomcat").getAbsolutePath());
        tomcat.setPort(port);
        // Called for its side effect of creating the default connector, without which the set port
        // is not opened.
        tomcat.getConnector();
        tomcat.addWebapp("", new File("src/test/webapp").getAbsolutePath())
              .setParentClassLoader(exampleServer.class.getClassLoader());
        tomcat.start();
        return tomcat;
    }

    public static void main(String[] args) throws Exception {
        start(8080).getServer().await();
    }
}
