/*
 * Runs PortalStandIn with user and form arguments, then checks the stored user and the resulting
 * UserProfile attribute.
 */
package com.cyrezo.module.portal;

import static org.junit.Assert.*;

import com.cyrezo.module.myProfile.portlet.myProfileData;

import java.util.*;

import org.junit.Test;

public class PortalStandInTest {

	@Test
	public void formUpdatesStoredUserAndMyProfileShowsIt() throws Exception {
		myProfileData profile = (myProfileData) PortalStandIn.run("UserId=7", "ScreenName=jo", "LanguageId=en_US",
			"Roles=User,Admin", "email=jo@x.org", "fname=Jo", "lname=Doe", "language=fr_FR").getAttribute("UserProfile");
		assertEquals("jo@x.org", PortalStandIn.users.get(7L).getEmailAddress());
		assertEquals("jo jo@x.org Jo Doe 7 [User, Admin] " + new Locale("fr").getDisplayLanguage(), profile.getScreenName() + " "
			+ profile.getEmailId() + " " + profile.getFname() + " " + profile.getLname() + " " + profile.getUserID() + " "
			+ profile.getRoles() + " " + profile.getLang());
	}

	@Test
	public void noRolesGiveThePlaceholderAndShortLanguageIdNoProfile() throws Exception {
		assertEquals(Arrays.asList("NO roles are accosiated"),
			((myProfileData) PortalStandIn.run("UserId=8", "language=en").getAttribute("UserProfile")).getRoles());
		assertNull(PortalStandIn.run("UserId=9", "language=e").getAttribute("UserProfile"));
	}

}
