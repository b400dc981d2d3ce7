<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>
<form action="<portlet:actionURL name="updateForm" />" method="post">
	Email <input name="<portlet:namespace />email" /><br />
	Language <input name="<portlet:namespace />language" /><br />
	First name <input name="<portlet:namespace />fname" /><br />
	Last name <input name="<portlet:namespace />lname" /><br />
	<button type="submit">Update</button>
</form>
