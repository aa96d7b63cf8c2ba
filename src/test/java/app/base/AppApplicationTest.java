/*
 * Runs under Robolectric, which creates the app's Application before the test, and checks through
 * ARouter that both the serialization service and the "/common/json" path resolve to
 * JsonServiceImpl.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.example.common.bean.JsonServiceImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start registers the generated route tables, so routes resolve on a JVM host. */
@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {

    /**
     * Destroying the router after each test lets the next test's application start initialise it
     * again.
     */
    @After
    public void resetRouter() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void routesResolveThroughTheAppsStart() {
        assertTrue(ARouter.getInstance().navigation(SerializationService.class) instanceof JsonServiceImpl);
        Postcard json = ARouter.getInstance().build("/common/json");
        // completion fills the postcard's destination from the registered route tables, so the
        // assert checks the table entry itself and not a cached service.
        LogisticsCenter.completion(json);
        assertEquals(JsonServiceImpl.class, json.getDestination());
    }
}
