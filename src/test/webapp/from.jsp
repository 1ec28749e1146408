<%@ taglib uri="http://cj.com/iterate" prefix="it" %>
<% String[] abcd = {"a", "b", "c", "d"}; %>
<it:iterator source="<%= abcd %>" id="e" from="2">${e}</it:iterator>
<it:iterator source="<%= abcd %>" id="e" from="2" count="2">${e}</it:iterator>
[<it:iterator source="<%= abcd %>" id="e" from="5">${e}</it:iterator>]
