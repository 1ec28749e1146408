<%@ taglib uri="http://cj.com/iterate" prefix="it" %>
<% String[] abc = {"a", "b", "c"}; %>
<it:iterator source="<%= abc %>" id="e" count="2">${e}</it:iterator>
[<it:iterator source="<%= abc %>" id="e" count="0">${e}</it:iterator>]
<it:iterator source="<%= abc %>" id="e" count="5">${e}</it:iterator>
<% java.util.Iterator<String> letters = java.util.Arrays.asList("a", "b", "c", "d").iterator(); %>
<it:iterator source="<%= letters %>" id="e" count="2">${e}</it:iterator> <it:iterator source="<%= letters %>" id="e">${e}</it:iterator>
