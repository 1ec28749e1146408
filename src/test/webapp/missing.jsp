<%@ taglib uri="http://cj.com/iterate" prefix="it" %>
<it:iterator name="nowhere" id="e">${e}</it:iterator>
