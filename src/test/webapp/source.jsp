<%@ taglib uri="http://cj.com/iterate" prefix="it" %><%@ page import="java.util.*" %>
<it:iterator source="<%= Arrays.asList(1, 2, 3) %>" id="e">${e}</it:iterator>
[<it:iterator source="<%= new Vector() %>" id="e">${e}</it:iterator>]
[<it:iterator source="<%= new Object[0] %>" id="e">${e}</it:iterator>]
