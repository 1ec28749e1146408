<%@ taglib uri="http://cj.com/iterate" prefix="it" %>
<%
  request.setAttribute("planets", new java.util.Vector<String>(java.util.Arrays.asList("Mercury", "Venus", "Earth", "Mars", "Jupiter")));
  String[] colours = {"red", "green", "blue"};
%>
<html><body>
<h3>All planets (name, id, index)</h3>
<ul><it:iterator name="planets" id="planet" index="n"><li>${n}. ${planet}</li></it:iterator></ul>
<h3>Two planets from the third (from, count)</h3>
<ul><it:iterator name="planets" id="planet" from="3" count="2"><li>${planet}</li></it:iterator></ul>
<h3>Colours of an array (source, type)</h3>
<ul><it:iterator source="<%= colours %>" id="colour" type="java.lang.String" index="i"><li><%= i %>: <%= colour.toUpperCase() %></li></it:iterator></ul>
</body></html>
