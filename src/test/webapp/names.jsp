<%@ taglib uri="http://cj.com/iterate" prefix="it" %><%@ page import="java.util.*" %><%
  List<String> abc = Arrays.asList("a", "b", "c");
  pageContext.setAttribute("vector", new Vector<String>(abc));
  request.setAttribute("vector", new String[] {"hidden"});
  request.setAttribute("enumeration", new Vector<String>(abc).elements());
  session.setAttribute("iterator", abc.iterator());
  application.setAttribute("collection", new TreeSet<String>(abc));
  pageContext.setAttribute("array", abc.toArray());
%>
<it:iterator name="vector" id="e">${e}</it:iterator>
<it:iterator name="enumeration" id="e">${e}</it:iterator>
<it:iterator name="iterator" id="e">${e}</it:iterator>
<it:iterator name="collection" id="e">${e}</it:iterator>
<it:iterator name="array" id="e">${e}</it:iterator>
<it:iterator name="array">-</it:iterator>
