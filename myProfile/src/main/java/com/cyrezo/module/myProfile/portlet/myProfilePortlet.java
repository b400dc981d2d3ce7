/*
 * Copies the logged-in user's screen name, email, language, names, id, portrait URL and role names
 * into a myProfileData bean, stores it as the "UserProfile" request attribute, then lets
 * MVCPortlet render view.jsp. A failure while gathering data is printed, and the page still
 * renders without the attribute.
 */
package com.cyrezo.module.myProfile.portlet;

import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCPortlet;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.WebKeys;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import javax.portlet.Portlet;
import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;

/**
 * @see myProfileData
 * 
 *      adds the user profile data to request when the view displays
 *      data is from logged in user profile info
 */
@Component( immediate = true, property = { "com.liferay.portlet.display-category=TELKOM",
		"com.liferay.portlet.instanceable=true", "javax.portlet.display-name=myProfile Portlet",
		"javax.portlet.init-param.template-path=/", "javax.portlet.init-param.view-template=/view.jsp",
		"javax.portlet.resource-bundle=content.Language", "javax.portlet.security-role-ref=power-user,user" }, service = Portlet.class)
public class myProfilePortlet extends MVCPortlet {
	@Override
	public void doView(RenderRequest renderRequest,RenderResponse renderResponse) throws IOException, PortletException{
		try {
			myProfileData userData=new myProfileData();
			ThemeDisplay themeDisplay=(ThemeDisplay) renderRequest.getAttribute(WebKeys.THEME_DISPLAY);
			ArrayList<String> rolelist=new ArrayList<>();
			ArrayList<String> grouplist=new ArrayList<>();
			String roles=null;
			String groups=null;
			User userdetails=themeDisplay.getUser();
			userData.setScreenName(userdetails.getScreenName());
			userData.setEmailId(userdetails.getEmailAddress());
			// The first two characters of the language id pick the locale, so "en_US" gives "en"
			// and the display language "English", named in the JVM default locale; an id shorter
			// than two characters throws into the catch.
			Locale lc=new Locale(userdetails.getLanguageId().substring(0, 2));
			userData.setLang(lc.getDisplayLanguage());
			userData.setFname(userdetails.getFirstName());
			userData.setMname(userdetails.getMiddleName());
			userData.setLname(userdetails.getLastName());
			userData.setUserID(userdetails.getUserId()); 
			userData.setProfPicUrl(userdetails.getPortraitURL(themeDisplay));
			// With no roles the list still gets one entry, a message, so the view never sees an
			// empty role list.
			if(themeDisplay.getUser().getRoles().size()==0){
				roles="NO roles are accosiated";
				rolelist.add(roles);
			}
			else{
				for (int i = 0; i < themeDisplay.getUser().getRoles().size(); i++) {
					roles=themeDisplay.getUser().getRoles().get(i).getName().toString();
					rolelist.add(roles);
				}
			}
			userData.setRoles(rolelist);
			// Set only after every field is filled, so a failure above leaves it unset.
			renderRequest.setAttribute("UserProfile", userData);		
		} catch (Exception e) { 
			System.out.println(e);
		}		
		// Runs even after a caught failure.
		super.doView(renderRequest, renderResponse);
	}

}
