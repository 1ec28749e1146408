<%@ taglib uri="http://cj.com/iterate" prefix="it" %>
<% String[] abcd = {"a", "b", "c", "d"}; %>
<it:iterator source="<%= abcd %>" id="e" index="i">${i}${e}</it:iterator>
<it:iterator source="<%= abcd %>" id="e" index="i" from="3">${i}${e}</it:iterator>
