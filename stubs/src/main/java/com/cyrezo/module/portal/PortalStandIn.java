// A stand-in for the Liferay 7.0 portal, which can't run here: for the user that Name=value arguments
// give, it renders updateProfile, posts the name=value ones as its form, then renders myProfile.
package com.cyrezo.module.portal;

import com.cyrezo.module.myProfile.portlet.myProfilePortlet;
import com.cyrezo.module.updateProfile.portlet.UpdateProfilePortlet;
import com.liferay.portal.kernel.bean.*;
import com.liferay.portal.kernel.model.*;
import com.liferay.portal.kernel.portlet.*;
import com.liferay.portal.kernel.portlet.bridges.mvc.*;
import com.liferay.portal.kernel.service.*;
import com.liferay.portal.kernel.theme.*;
import com.liferay.portal.kernel.util.*;
import com.liferay.registry.*;

import java.lang.reflect.*;
import java.util.*;

import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.portlet.*;

public class PortalStandIn {

	public static final Map<Long, User> users = new HashMap<>();

	public static void main(String[] args) throws Exception {
		Object profile = run(args).getAttribute("UserProfile");
		for (Method getter : profile == null ? new Method[0] : profile.getClass().getDeclaredMethods()) {
			if (getter.getName().startsWith("get")) {
				System.out.println(getter.getName() + ": " + getter.invoke(profile));
			}
		}
		System.out.println("stored users: " + users.values());
	}

	public static MockRenderRequest run(String... args) throws Exception {
		RegistryUtil.setRegistry(new BasicRegistryImpl());
		MockHttpServletRequest http = new MockHttpServletRequest();
		// Unlike Liferay's Portal, this one calls every resource id valid, reports plid 0, and
		// returns null from most other methods.
		new PortalUtil().setPortal(proxy(Portal.class, (p, m, a) -> m.getName().equals("isValidResourceId") ? true
			: m.getName().equals("getLiferayPortletRequest") ? proxy(LiferayPortletRequest.class, (q, n, b) -> n.getName().equals("getPlid") ? 0L : null)
			: m.getName().endsWith("ServletRequest") ? http : null));
		// Every call on this service, not just updateUser, stores and returns its first argument,
		// whereas Liferay's updateUser persists the user.
		UserLocalService userLocalService = proxy(UserLocalService.class, (p, m, a) -> {
			users.put(((User) a[0]).getUserId(), (User) a[0]);
			return a[0];
		});
		PortalBeanLocatorUtil.setBeanLocator(proxy(BeanLocator.class, (p, m, a) -> m.getName().equals("locate") ? userLocalService : null));

		Map<String, String> fields = new HashMap<>(), form = new HashMap<>();
		for (String arg : args) {
			String[] pair = arg.split("=", 2);
			(Character.isUpperCase(arg.charAt(0)) ? fields : form).put(pair[0], pair[1]);
		}
		ThemeDisplay themeDisplay = new ThemeDisplay();
		themeDisplay.setUser(proxy(User.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getUserId": return Long.valueOf(fields.get("UserId"));
			case "getPortraitURL": return "/image/user_portrait?img_id=" + fields.get("UserId");
			case "toString": return fields.toString();
			case "getRoles":
				List<Role> roles = new ArrayList<>();
				for (Object role : Collections.list(new StringTokenizer(fields.getOrDefault("Roles", ""), ","))) {
					roles.add(proxy(Role.class, (q, n, b) -> role));
				}
				return roles;
			}
			// Unlike a Liferay User, this one keeps every property as a string in the fields map,
			// so a getter returns null until set.
			return m.getName().startsWith("set") ? fields.put(m.getName().substring(3), (String) a[0]) : fields.get(m.getName().substring(3));
		}));

		MockPortletConfig config = new MockPortletConfig();
		config.addInitParameter("view-template", "/view.jsp");
		MVCPortlet updateProfile = new UpdateProfilePortlet(), myProfile = new myProfilePortlet();
		updateProfile.init(config);
		myProfile.init(config);
		render(updateProfile, themeDisplay);
		MockActionRequest action = new MockActionRequest("updateForm");
		form.forEach(action::addParameter);
		action.setAttribute(WebKeys.THEME_DISPLAY, themeDisplay);
		updateProfile.processAction(action, new MockActionResponse());
		return render(myProfile, themeDisplay);
	}

	static MockRenderRequest render(MVCPortlet portlet, ThemeDisplay themeDisplay) throws Exception {
		MockRenderRequest request = new MockRenderRequest();
		request.setAttribute(WebKeys.THEME_DISPLAY, themeDisplay);
		MockRenderResponse response = new MockRenderResponse();
		portlet.render(request, response);
		System.out.println(portlet.getClass().getSimpleName() + " included " + response.getIncludedUrl());
		return request;
	}

	static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(PortalStandIn.class.getClassLoader(), new Class<?>[] {type}, handler));
	}

}
