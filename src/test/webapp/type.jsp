<%@ taglib uri="http://cj.com/iterate" prefix="it" %>
<% String[] abc = {"a", "b", "c"}; %>
<it:iterator source="<%= abc %>" id="s" type="java.lang.String" index="i"><%= s.toUpperCase() + (i.intValue() * 10) %></it:iterator>
