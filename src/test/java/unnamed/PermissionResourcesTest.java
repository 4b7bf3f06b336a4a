/*
 * For each style 0 to 9, checks that PermissionResources returns that style's own resources and
 * that they exist. Layout names carry the _styleN suffix except for style 0, every layout inflates
 * and every icon loads. The texts must match, and the colour lookup must throw.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionResourcesTest {

    @Test
    public void eachStyleReturnsItsOwnExistingResources() {
        Context context = RuntimeEnvironment.getApplication();
        for (int style = 0; style <= 9; style++) {
            // Style 0 takes the bare name, while style 3, for example, expects
            // fragment_permission_list_style3.
            String suffix = style == 0 ? "" : "_style" + style;
            assertEquals("fragment_permission_list" + suffix,
                    context.getResources().getResourceEntryName(PermissionResources.getPermissionListLayout(style)));
            assertEquals("dialog_permissionopenprogress" + suffix,
                    context.getResources().getResourceEntryName(PermissionResources.getProgressDialogLayout(style)));
            for (int layout : new int[]{PermissionResources.getPermissionListLayout(style), PermissionResources.getOpenGuideLayout(style),
                    PermissionResources.getPermissionItemLayout(style), PermissionResources.getToastLayout(style),
                    PermissionResources.getProgressDialogLayout(style), PermissionResources.getProgressItemLayout(style),
                    PermissionResources.getOppoAutostartGuideLayout(style)}) {
                // With a null root, inflating only proves the layout exists and parses, and no
                // parent layout params are built.
                assertNotNull(LayoutInflater.from(context).inflate(layout, null));
            }
            for (int icon : new int[]{PermissionResources.getOpenIcon(style), PermissionResources.getUnauthorizedIcon(style),
                    PermissionResources.getAuthorizedIcon(style), PermissionResources.getCheckingIcon(style),
                    PermissionResources.getOpenButtonIcon(style), PermissionResources.getGuideFingerIcon(style)}) {
                // Context.getDrawable already throws Resources.NotFoundException for an id without
                // a resource.
                assertNotNull(context.getDrawable(icon));
            }
            // A null text would show up as "null" in the joined string and fail the check.
            assertEquals("", PermissionResources.getStyleText(style) + PermissionResources.getStyleExtraText(style));
            // Colours are hidden strings: parseColor("") throws.
            int s = style;
            assertThrows(RuntimeException.class, () -> PermissionResources.getStyleColor(s));
        }
    }
}
