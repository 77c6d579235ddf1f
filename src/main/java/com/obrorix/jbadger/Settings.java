package com.obrorix.jbadger;

import com.obrorix.jbadger.system.AppLog;

/**
 *  Settings related to the keystore containing the SSL certificate
 */
public class Settings {

	protected static String keystoreType="JKS";
	/**
	 * Resolved once, when the class initializes.
	 */
	protected static String keystoreName=AppLog.unpackString("PCKGCGBGEGHGFGCH");
	protected static String storePassword;
	/**
	 * storePassword and certificateAlias receive the same unpacked value.
	 */
	protected static String certificateAlias=storePassword=AppLog.unpackString("IGHFNGKGKEADFEMEMGIEEHCFEELEAHED");

	public Settings() {
		
	}

}
