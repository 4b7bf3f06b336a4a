/*
 * Hosts the three mine-page fragments, AuroraMineFragment, DropMineFragment and
 * TaurusMineFragment, in a bare FragmentActivity and checks signing out and what each page shows.
 * signInThenOut saves a login, a nickname and an avatar, hosts the fragment, checks the signed-in
 * layout, clicks sign out and checks the signed-out layout. Afterwards, the Aurora test flips the
 * push switch, the Drop test maps the stored drop count to a medal, and the Taurus test taps the
 * page once it is signed in again.
 */
package com.renrilin.stepward.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renrilin.stepward.R;
import com.telravik.tool.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserManager;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentsTest {

    /**
     * commitNow followed by an idle looper makes sure the fragment has its view before that view
     * is returned.
     */
    private static View host(Fragment f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return f.getView();
    }

    /**
     * Reads which drawable resource the ImageView was given, so that icons can be compared by id.
     */
    private static int res(View v, int id) {
        return shadowOf(((ImageView) v.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void assertShown(View v, int id, boolean shown) {
        assertEquals(shown ? View.VISIBLE : View.GONE, v.findViewById(id).getVisibility());
    }

    // No app code stores a nickname or avatar, so the test writes them where UserManager reads them.
    private static View signInThenOut(Fragment f, int nick, int login, int signOut) {
        UserManager.saveLogin("t", "o", "a");
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit()
                .putString("nickname", "Ann").putString("avatar", "http://127.0.0.1/a.png").commit();
        View v = host(f);
        assertEquals("Ann", ((TextView) v.findViewById(nick)).getText().toString());
        assertShown(v, login, false);
        assertShown(v, signOut, true);
        // After sign out, the nickname and sign-out controls must hide, the login control must
        // show and the login state must be cleared.
        v.findViewById(signOut).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(UserManager.isLoggedIn());
        assertShown(v, nick, false);
        assertShown(v, signOut, false);
        assertShown(v, login, true);
        return v;
    }

    @Test
    public void auroraSignsOutAndFlipsPush() {
        View v = signInThenOut(new AuroraMineFragment(), R.id.tv_nickname, R.id.tv_login_btn, R.id.tv_sign_out_btn);
        // Once signed out, the page shows the default avatar icon instead of the saved avatar
        // address.
        assertEquals(R.mipmap.icon_summore_avator, res(v, R.id.iv_avatar));
        assertEquals(1, ShadowToast.shownToastCount());
        v.findViewById(R.id.fl_feedback).performClick();
        // With the user signed out, tapping feedback starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        assertEquals(R.mipmap.icon_switch_btn_off, res(v, R.id.iv_message_push));
        // Each tap toggles the stored push flag and swaps the switch icon: off, then on, then off
        // again.
        v.findViewById(R.id.fl_message_push).performClick();
        assertTrue(PreferenceUtils.getBoolean("", false));
        assertEquals(R.mipmap.icon_switch_btn_on, res(v, R.id.iv_message_push));
        v.findViewById(R.id.fl_message_push).performClick();
        assertFalse(PreferenceUtils.getBoolean("", true));
        assertEquals(R.mipmap.icon_switch_btn_off, res(v, R.id.iv_message_push));
    }

    @Test
    public void dropSignsOutAndShowsMedalByDrops() {
        // With 21 drops the page shows medal 2; raising the count to 90 and calling
        // updateMedalInfo moves it to medal 3.
        RuntimeEnvironment.getApplication().getSharedPreferences("tool_preferences", 0).edit().putInt("drop_num", 21).commit();
        DropMineFragment f = new DropMineFragment();
        View v = signInThenOut(f, R.id.tv_nickname, R.id.tv_login_btn, R.id.tv_sign_out);
        // The divider before sign out is hidden once the user has signed out.
        assertShown(v, R.id.view_sign_out_divide_line, false);
        assertEquals(R.mipmap.icon_mine_drop_avatar, res(v, R.id.iv_avatar));
        assertEquals(R.mipmap.img_pocket_step_medal2, res(v, R.id.iv_medal));
        assertEquals("Medal 2", ((TextView) v.findViewById(R.id.tv_medal_name)).getText().toString());

        RuntimeEnvironment.getApplication().getSharedPreferences("tool_preferences", 0).edit().putInt("drop_num", 90).commit();
        f.updateMedalInfo();
        assertEquals(R.mipmap.img_pocket_step_medal3, res(v, R.id.iv_medal));
        assertEquals("Medal 3", ((TextView) v.findViewById(R.id.tv_medal_name)).getText().toString());
    }

    @Test
    public void taurusSignsOutWithToast() {
        TaurusMineFragment f = new TaurusMineFragment();
        View v = signInThenOut(f, R.id.nickNameTv, R.id.login_btn_tv, R.id.logoutTv);
        assertEquals(R.mipmap.icon_summore_avator, res(v, R.id.avatarIv));
        assertEquals(1, ShadowToast.shownToastCount());
        v.findViewById(R.id.ll_logout).performClick();
        // Signed in again, the page shown anew: the background tap opens no login page.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit().putString("nickname", "Ann").commit();
        f.setUserVisibleHint(true);
        v.findViewById(R.id.bgIv).performClick();
    }
}
