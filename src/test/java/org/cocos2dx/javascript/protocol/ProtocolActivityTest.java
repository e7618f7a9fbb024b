/*
 * Drives ProtocolActivity under Robolectric through agreeing, refusing, and launching with an
 * agreement already stored. Each test judges the outcome by three things: the saved agreement,
 * whether anything was logged under the VivoUnionSDK tag, and which activity, if any, was started
 * next.
 */
package org.cocos2dx.javascript.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.HcxxApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ProtocolActivityTest {

    private ProtocolActivity launch() {
        // setup() runs create, start and resume, so the dialog built in onCreate is already
        // showing when this returns.
        return Robolectric.buildActivity(ProtocolActivity.class).setup().get();
    }

    private void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling runs any work posted during the click before the test checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertOpensGame(ProtocolActivity screen) {
        assertEquals(AppActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void agreeSavesTellsSdkAndOpensGame() {
        ProtocolActivity screen = launch();
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(HcxxApplication.userIsAgreeProtocol());
        assertFalse(ShadowLog.getLogsForTag("VivoUnionSDK").isEmpty());
        assertOpensGame(screen);
    }

    @Test
    public void refuseClosesWithNothingSaved() {
        ProtocolActivity screen = launch();
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(HcxxApplication.userIsAgreeProtocol());
        assertTrue(ShadowLog.getLogsForTag("VivoUnionSDK").isEmpty());
        // Refusing only finishes the screen, so no next activity is recorded.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void savedAgreementSkipsDialog() {
        // Saved before launch so onCreate takes the early return.
        HcxxApplication.userAgreeProtocol();
        ProtocolActivity screen = launch();
        // No dialog at all shows that onCreate returned before building one.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertOpensGame(screen);
    }
}
