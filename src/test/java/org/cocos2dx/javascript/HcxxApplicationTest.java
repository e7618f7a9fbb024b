/*
 * Runs HcxxApplication.onCreate twice. The first run checks that nothing is agreed and the SDK
 * stays off, and the second checks that a stored agreement survives and switches the union SDK on.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HcxxApplicationTest {

    @Test
    public void agreementSurvivesRestartAndStartsUnionSdk() {
        HcxxApplication app = (HcxxApplication) RuntimeEnvironment.getApplication();
        // Reset because the field is static and could carry a true value over from another test.
        HcxxApplication.isStartSDK = false;
        app.onCreate();
        assertFalse(HcxxApplication.userIsAgreeProtocol());
        assertFalse(HcxxApplication.isStartSDK);

        HcxxApplication.userAgreeProtocol();
        // Cleared before the second onCreate, as static fields would be after a process restart.
        HcxxApplication.act = null;
        app.onCreate();
        assertTrue(HcxxApplication.userIsAgreeProtocol());
        assertTrue(HcxxApplication.isStartSDK);
    }
}
