/*
 * Registers a Liferay MVC portlet, rendered through /view.jsp, whose updateForm action overwrites
 * the signed-in user's email address, first and last name and language with request parameters,
 * then saves the user. No state is kept between calls; each action reads its user afresh from the
 * request's theme display.
 */
package com.cyrezo.module.updateProfile.portlet;

import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCPortlet;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.UserLocalServiceUtil;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.WebKeys;

import java.io.IOException;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.Portlet;
import javax.portlet.PortletException;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;

@Component(immediate = true, property = { "com.liferay.portlet.display-category=category.Telkom",
		"com.liferay.portlet.instanceable=true", "javax.portlet.display-name=updateProfile Portlet",
		"javax.portlet.init-param.template-path=/", "javax.portlet.init-param.view-template=/view.jsp",
		"javax.portlet.resource-bundle=content.Language", "javax.portlet.security-role-ref=power-user,user" }, service = Portlet.class)
public class UpdateProfilePortlet extends MVCPortlet {

	public void doView(ActionRequest actionRequest, RenderResponse renderResponse)
			throws IOException, PortletException {
	}

	// MVCPortlet can route an action request to a public method whose name matches the action name
	// and that takes an ActionRequest and ActionResponse.
	public User updateForm(ActionRequest actionrequest, ActionResponse actionResponse) throws IOException, PortletException {

		// The portal sets the theme display on each request, and its user is the signed-in one, so
		// only that user's own profile is changed.
		ThemeDisplay themeDisplay = (ThemeDisplay) actionrequest
				.getAttribute(WebKeys.THEME_DISPLAY);
		// the user currently logged in
		User user = themeDisplay.getUser();
		System.out.println(user.getUserId());
		ServiceContext serviceContext = new ServiceContext();
		
		
		// ParamUtil gives an empty string for a missing parameter, and that value is set on the
		// user unchanged.
		String email = ParamUtil.getString(actionrequest,
				"email");
		String language = ParamUtil.getString(actionrequest,
				"language");
		String fname = ParamUtil.getString(actionrequest,
				"fname");
		String lname = ParamUtil.getString(actionrequest,
				"lname");
		
		user.setEmailAddress(email);
		user.setLastName(lname);
		user.setFirstName(fname);
		user.setLanguageId(language);
		System.out.println(user);
		// Only this call persists the four changed fields; the returned instance replaces the
		// local one.
		user=UserLocalServiceUtil.updateUser(user);
		return user;
	}
	

}
