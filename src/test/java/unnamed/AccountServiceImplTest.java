/*
 * Runs the account service's WeChat login against both answers UMShareAPI can give. With no auth
 * data it cancels, and the failure callback must run at once. With data set, the token t1 from the
 * class-wide TestServer must reach the success callback and the login must be saved.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renrilin.stepward.TestServer;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AccountServiceImplTest {
    private static TestServer server;
    private final StringBuilder answer = new StringBuilder();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new TestServer();
        server.bodies.put("", "{\"token\":\"t1\"}");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void tearDown() {
        // authData is static, so it is cleared after every test to keep one test's map from
        // reaching the next.
        UMShareAPI.setAuthDataForTest(null);
    }

    private void login() {
        // Kotlin function types need Unit returned, hence Unit.INSTANCE in both lambdas.
        ProviderRouter.getInstance().getAccountService().wechatLogin(RuntimeEnvironment.getApplication(),
                token -> { answer.append("success ").append(token); return Unit.INSTANCE; },
                () -> { answer.append("failure"); return Unit.INSTANCE; });
    }

    @Test
    public void cancelledSignInFails() {
        login();
        // This is checked without waiting, so failure must be called before wechatLogin returns.
        assertEquals("failure", answer.toString());
        assertFalse(UserManager.isLoggedIn());
    }

    @Test
    public void tokenPathSavesTheLogin() throws Exception {
        // The platform's map keys are hidden strings ("").
        UMShareAPI.setAuthDataForTest(Collections.singletonMap("", "open-1"));
        login();
        TestServer.waitFor(() -> answer.length() > 0);
        assertEquals("success t1", answer.toString());
        assertTrue(UserManager.isLoggedIn());
        // The user id is the auth map's value, since the server reply holds only the token.
        assertEquals("open-1", UserManager.getUserId());
    }
}
