/*
 * After the test app starts, checks that Koin's global container holds the host and app id
 * properties and the AppConfig and AppInfo bindings, and that the ad SDK reports itself
 * initialised.
 */
package com.tellevo.phonecredit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;

import adload.SdkState;
import config.AppConfig;
import info.AppInfo;

public class AppTest extends TestBase {

    /** App start (ActionHandler kind 5): Koin holds the three asset property files and di.appModule; the ad SDK is up. */
    @Test
    public void startsKoinWithThePropertyFilesAndTheAdSdk() {
        // GlobalContext.get throws IllegalStateException if Koin was never started.
        Koin koin = GlobalContext.INSTANCE.get();
        assertEquals("http://127.0.0.1:18080/", koin.getProperty("host"));
        assertEquals("wx0000000000000000", koin.getProperty("wxAppId"));
        // KoinJavaComponent.get resolves the binding from that same global container.
        AppConfig config = KoinJavaComponent.get(AppConfig.class);
        assertEquals("001", config.getCode());
        assertEquals("1001", config.projectId);
        assertEquals("PhoneCredit", KoinJavaComponent.<AppInfo>get(AppInfo.class).getAppName());
        assertTrue(SdkState.isInit());
    }
}
