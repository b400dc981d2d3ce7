/*
 * Carries one user's profile values; Lombok's @Getter and @Setter generate a getter and setter for
 * every field.
 */
package com.cyrezo.module.myProfile.portlet;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class myProfileData {
	private String screenName;
	private String emailId;
	private String lang;
	private String fname;
	private String mname;
	private String lname;
	private long userID;
	private String profPicUrl;
	private ArrayList<String> roles;
}
