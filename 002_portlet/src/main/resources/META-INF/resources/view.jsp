<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>
<portlet:actionURL name="updateForm" var="updateFormURL" />
<form action="${updateFormURL}" method="post">
	<label>Email <input name="<portlet:namespace />email" type="email" /></label>
	<label>Language <input name="<portlet:namespace />language" /></label>
	<label>First name <input name="<portlet:namespace />fname" /></label>
	<label>Last name <input name="<portlet:namespace />lname" /></label>
	<button type="submit">Update</button>
</form>
