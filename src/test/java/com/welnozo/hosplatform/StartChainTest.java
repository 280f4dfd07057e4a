/*
 * Runs the start sequence, Splash then Terms then Tutorial then Home, under Robolectric with a
 * fresh AppHost per test. It checks what a first start stores: UI texts, master-data and
 * menu-config dates, the initial-preferences flag and the menu config. Tests set the server up
 * first, with failing endpoints, a maintenance message or a raised terms version, then launch
 * Splash. They read the resulting top activity, dialog, texts or StoreData. acceptTerms carries a
 * test through Terms so it starts on the Tutorial screen.
 */
package com.welnozo.hosplatform;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.auth.TermsActivity;
import com.welnozo.hosplatform.activity.tutorial.TutorialActivity;
import com.welnozo.hosplatform.util.MessageUiManager;
import com.welnozo.hosplatform.util.PreferenceManager;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The start chain, Splash - Terms - Tutorial - Home, against the hospital-server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void firstStartLoadsMasterDataAndMenuThenOpensTerms() {
        // On a fresh device, launching Splash runs through to Terms.
        Activity top = host.launch(SplashActivity.class);

        assertTrue(top instanceof TermsActivity);
        // Message 1102001 comes back in Thai until a user language is set.
        assertEquals("วิธีใช้งานแอปพลิเคชัน", MessageUiManager.with(top).getMessageUi(1102001));
        assertEquals(1700000000f, StoreData.with(top).getCurrentDateMasterData(), 0f);
        assertTrue(PreferenceManager.with(top).isInitialPreferenceData());
        assertTrue(StoreData.with(top).getMenuConfig().contains("APPOINTMENT"));
        assertEquals(1700000000f, StoreData.with(top).getCurrentDateMenuConfig(), 0f);
    }

    @Test
    public void uiTextsFollowTheUserLanguage() {
        Activity top = host.launch(SplashActivity.class);

        StoreData.with(top).setUserLanguge("en");
        assertEquals("How to use the app", MessageUiManager.with(top).getMessageUi(1102001));
        // An id with no message gives an empty string.
        assertEquals("", MessageUiManager.with(top).getMessageUi(42));
    }

    @Test
    public void termsAcceptIsEnabledOnlyWhenTickedAndIsRecorded() {
        Activity terms = host.launch(SplashActivity.class);
        assertTrue(((TextView) terms.findViewById(R.id.tvTerm)).getText().toString().contains("Terms of use"));
        // Accept starts disabled; imgUnCheck ticks the box and enables it, and imgCheck unticks it
        // again.
        assertFalse(terms.findViewById(R.id.btnAccept).isEnabled());

        terms.findViewById(R.id.imgUnCheck).performClick();
        assertTrue(terms.findViewById(R.id.btnAccept).isEnabled());
        terms.findViewById(R.id.imgCheck).performClick();
        assertFalse(terms.findViewById(R.id.btnAccept).isEnabled());
        terms.findViewById(R.id.imgUnCheck).performClick();
        terms.findViewById(R.id.btnAccept).performClick();

        assertTrue(host.settle() instanceof TutorialActivity);
        // The server records version "1" as accepted for this device's id.
        assertEquals("1", host.server.acceptedTermsVersion("0", Utility.getDeviceId(terms)));
    }

    @Test
    public void tutorialAcceptOpensHomeSignedOutWithConfiguredMenu() {
        acceptTerms();
        Activity tutorial = host.top();
        assertEquals("วิธีใช้งานแอปพลิเคชัน", ((TextView) tutorial.findViewById(R.id.tv_title)).getText().toString());

        // Start does nothing until the box is checked.
        tutorial.findViewById(R.id.btnAccept).performClick();
        assertTrue(host.settle() instanceof TutorialActivity);
        // The watched-tutorial flag stays false after the unticked click.
        assertFalse(StoreData.with(tutorial).getBoolValue("is_watch_tutorial"));
        tutorial.findViewById(R.id.imgUnCheck).performClick();
        tutorial.findViewById(R.id.btnAccept).performClick();
        Activity home = host.settle();

        assertTrue(home instanceof HomeActivity);
        assertTrue(StoreData.with(home).getApiToken().isEmpty());
        android.view.ViewGroup menu = home.findViewById(R.id.llHomeMenu);
        // The menu from the server config builds seven rows, the second of which holds two items.
        assertEquals(7, menu.getChildCount());
        assertEquals(2, ((android.view.ViewGroup) menu.getChildAt(1)).getChildCount());
    }

    @Test
    public void nextStartAsksWhetherTermsChanged() {
        acceptTerms();
        host.top().findViewById(R.id.imgUnCheck).performClick();
        host.top().findViewById(R.id.btnAccept).performClick();
        host.settle();

        // A second start skips Terms and Tutorial until the server raises the terms version.
        assertTrue(host.launch(SplashActivity.class) instanceof HomeActivity);

        host.server.raiseTermsVersion();
        assertTrue(host.launch(SplashActivity.class) instanceof TermsActivity);
    }

    @Test
    public void masterDataFailureStillGoesOn() {
        // With master data failing, the chain still reaches Terms and the master-data date stays
        // 0.
        host.server.setFailing("system/data", true);

        Activity top = host.launch(SplashActivity.class);

        assertTrue(top instanceof TermsActivity);
        assertEquals(0f, StoreData.with(top).getCurrentDateMasterData(), 0f);
    }

    @Test
    public void menuConfigFailureShowsNetworkErrorWhoseOkRetries() {
        // A failing menu config keeps Splash on top behind a dialog; the failure is cleared before
        // OK, so the retry succeeds.
        host.server.setFailing("system/menu", true);
        Activity top = host.launch(SplashActivity.class);
        assertTrue(top instanceof SplashActivity);
        Dialog dialog = host.dialog();
        assertNotNull(dialog);

        host.server.setFailing("system/menu", false);
        dialog.findViewById(R.id.btn_ok).performClick();

        assertTrue(host.settle() instanceof TermsActivity);
    }

    @Test
    public void menuConfigFalseStatusShowsServerMessage() {
        // A false status from the menu call leaves Splash on top, and the server's message appears
        // on screen.
        host.server.setMaintenanceMessage("Closed for maintenance");

        Activity top = host.launch(SplashActivity.class);

        assertTrue(top instanceof SplashActivity);
        assertTrue(host.texts().contains("Closed for maintenance"));
    }

    /**
     * Ends with Tutorial on top.
     */
    private void acceptTerms() {
        Activity terms = host.launch(SplashActivity.class);
        terms.findViewById(R.id.imgUnCheck).performClick();
        terms.findViewById(R.id.btnAccept).performClick();
        host.settle();
    }
}
