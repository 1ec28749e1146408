<%@ taglib uri="http://cj.com/iterate" prefix="it" %>
<it:iterator id="e">${e}</it:iterator>
