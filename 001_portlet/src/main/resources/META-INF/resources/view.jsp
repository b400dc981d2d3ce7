<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:if test="${not empty UserProfile}">
	<img src="${UserProfile.profPicUrl}" />
	<dl>
		<dt>Name</dt><dd><c:out value="${UserProfile.fname} ${UserProfile.mname} ${UserProfile.lname}" /></dd>
		<dt>Screen name</dt><dd><c:out value="${UserProfile.screenName}" /></dd>
		<dt>Email</dt><dd><c:out value="${UserProfile.emailId}" /></dd>
		<dt>Language</dt><dd>${UserProfile.lang}</dd>
		<dt>User ID</dt><dd>${UserProfile.UserID}</dd>
		<dt>Roles</dt>
		<c:forEach items="${UserProfile.roles}" var="role"><dd><c:out value="${role}" /></dd></c:forEach>
	</dl>
</c:if>
