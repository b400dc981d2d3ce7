<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:if test="${not empty UserProfile}">
	<img src="${UserProfile.profPicUrl}" />
	<p><c:out value="${UserProfile.fname} ${UserProfile.mname} ${UserProfile.lname} (${UserProfile.screenName}), ${UserProfile.emailId}" /></p>
	<p>${UserProfile.lang}, user ${UserProfile.UserID}</p>
	<ul><c:forEach items="${UserProfile.roles}" var="role"><li>${role}</li></c:forEach></ul>
</c:if>
