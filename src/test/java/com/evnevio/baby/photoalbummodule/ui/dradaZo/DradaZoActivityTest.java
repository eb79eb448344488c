/*
 * Runs the family-member screen for baby 5 in Robolectric against the server model on host.server.
 * setUp signs in customer 7 and seeds two memberships, open() starts the screen with the baby and
 * a page type and waits for its rows, and each test clicks through rows and sheets before checking
 * the membership records. Because grandma is the same object held in the server's member list, a
 * test can read her relation or check her removal directly from it. The invite test uses page type
 * 1; the others use type 2, where the signed-in member's admin flag decides which actions a
 * member's sheet offers.
 */
package com.evnevio.baby.photoalbummodule.ui.dradaZo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnevio.baby.photoalbummodule.R;
import com.evnevio.baby.photoalbummodule.dialog.ChangeRelationDialog;
import com.evnevio.baby.photoalbummodule.dialog.RelationSelectDialog;
import com.evnevio.baby.photoalbummodule.entity.BabyInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.AppHost;
import app.photoalbum.databinding.FamilyMemberBinding;
import app.share.dialog.ShareOptionsDialog;
import stubs.server.UserRecords;

@RunWith(RobolectricTestRunner.class)
public class DradaZoActivityTest {
    private AppHost host;
    /**
     * Kept so tests can check her relation and membership as the server changes them.
     */
    private UserRecords.Member grandma;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // Customer 7 (login token tok-7, signed in) is baby 5's dad and the family's admin; customer 8 is grandma.
        host.signIn(7);
        member(7, 1, true);
        grandma = member(8, 3, false);
    }

    /**
     * Adds a membership in baby 5 to the server's list; relation is the numeric relation code and
     * admin grants management rights.
     */
    private UserRecords.Member member(int cusId, int relation, boolean admin) {
        UserRecords.Member member = new UserRecords.Member();
        member.babyId = 5;
        member.cusId = cusId;
        member.relation = relation;
        member.admin = admin;
        host.server.data.users.members.add(member);
        return member;
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    /** The family screen as the album opens it: the baby and the page type (1 invite, 2 manage) as extras. */
    private LinearLayout open(int type) throws InterruptedException {
        // Only the id is set, so the baby's name is empty wherever the screen uses it.
        BabyInfo baby = new BabyInfo();
        baby.set_id(5);
        Intent intent = new Intent().putExtra("baby_info", baby).putExtra("type", type);
        DradaZoActivity activity = Robolectric.buildActivity(DradaZoActivity.class, intent).setup().get();
        LinearLayout rows = ((FamilyMemberBinding) activity.getViewBinding()).familyMembersLayout;
        // Rows come from a server request, so the test waits until at least one has been added.
        AppHost.await(() -> rows.getChildCount() > 0);
        return rows;
    }

    @Test
    public void inviteByCodeSharesTheCodeAndShowsItsCountdown() throws Exception {
        LinearLayout rows = open(1);
        // Dad and grandma are taken: mom, grandpa, uncle, aunt and "other" are open.
        assertEquals(5, rows.getChildCount());
        // The second child of a row's right layout is its invite action.
        View invite = ((android.view.ViewGroup) rows.getChildAt(0).findViewById(R.id.right_layout)).getChildAt(1);
        invite.performClick();
        AppHost.await(() -> ShadowDialog.getLatestDialog() instanceof ShareOptionsDialog);

        UserRecords.Invite code = host.server.data.users.invites.get(0);
        // The first open row is relation 2, because relation 1 is held by customer 7.
        assertEquals(2, code.relation);
        ShareOptionsDialog share = (ShareOptionsDialog) ShadowDialog.getLatestDialog();
        // The baby's name is empty, which leaves nothing before the apostrophe.
        assertTrue(share.shareText, share.shareText.startsWith("Join 's family album with invite code " + code.code));
        assertEquals(code.code, ((TextView) share.findViewById(R.id.invite_code_view)).getText().toString());
        share.dismiss();
        AppHost.await(() -> ((TextView) rows.getChildAt(0).findViewById(R.id.descr)).getText().toString().contains(code.code));
        // A new code shows just under 168 hours (7 × 24) left, so the countdown reads 167:59
        // followed by the seconds.
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.descr)).getText().toString().startsWith("Invite code " + code.code + " expires in 167:59:"));
    }

    @Test
    public void adminChangesAMembersRelationAndRemovesThem() throws Exception {
        LinearLayout rows = open(2);
        DradaZoActivity activity = (DradaZoActivity) rows.getContext();
        // Row 1 is grandma's; row 0 is customer 7's.
        rows.getChildAt(1).performClick();
        shadowOf(activity.getMainLooper()).idle();
        ChangeRelationDialog dialog = activity.getRelationDialog();

        // Dad's relation is taken, so the server refuses it and the sheet keeps grandma's.
        dialog.mViewBinding.changeRelationBtn.performClick();
        shadowOf(activity.getMainLooper()).idle();
        RelationSelectDialog refused = (RelationSelectDialog) dialog.getChildFragmentManager().getFragments().get(0);
        // Wheel index 0 stands for relation 1, which customer 7 already holds, so the server
        // refuses the change.
        refused.wheelView.setSeletion(0);
        AppHost.tap(refused.getView().findViewById(R.id.confirm_button));
        AppHost.await(() -> !refused.isAdded());
        assertEquals(activity.getString(R.string.failed), ShadowToast.getTextOfLatestToast());
        assertEquals("Grandma", dialog.mViewBinding.selectedRelation.getText().toString());
        assertEquals(3, grandma.relation);

        dialog.mViewBinding.changeRelationBtn.performClick();
        shadowOf(activity.getMainLooper()).idle();
        RelationSelectDialog picker = (RelationSelectDialog) dialog.getChildFragmentManager().getFragments().get(0);
        // The index maps to relation index + 1, so 5 gives relation 6, which the server now stores
        // on grandma's record.
        picker.wheelView.setSeletion(5);
        AppHost.tap(picker.getView().findViewById(R.id.confirm_button));
        AppHost.await(() -> grandma.relation == 6);

        dialog.mViewBinding.deleteBtn.performClick();
        shadowOf(activity.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment confirm = (androidx.fragment.app.DialogFragment) dialog.getChildFragmentManager().findFragmentByTag("CommonTitleMessageDialog");
        confirm.getView().findViewById(R.id.cancleBtn).performClick();
        AppHost.await(() -> !host.server.data.users.members.contains(grandma));
        AppHost.await(() -> rows.getChildCount() == 7);
    }

    @Test
    public void aMemberWhoIsNotAdminMayOnlyRenameThemself() throws Exception {
        // Signing in customer 8 makes grandma, who is not an admin, the current user.
        host.signIn(8);
        LinearLayout rows = open(2);
        DradaZoActivity activity = (DradaZoActivity) rows.getContext();
        // Delete, change relation and change name on her own row (grandma), then on dad's.
        int[] gone = {View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE};
        // Pass 0 opens child 1 (her own row) and pass 1 opens child 0 (customer 7's row); gone
        // holds three visibilities per pass, read at row * 3 + 0, 1 and 2.
        for (int row = 0; row < 2; row++) {
            rows.getChildAt(1 - row).performClick();
            shadowOf(activity.getMainLooper()).idle();
            ChangeRelationDialog dialog = activity.getRelationDialog();
            assertEquals(gone[row * 3], dialog.mViewBinding.deleteBtn.getVisibility());
            assertEquals(gone[row * 3 + 1], dialog.mViewBinding.changeRelationBtn.getVisibility());
            assertEquals(gone[row * 3 + 2], dialog.mViewBinding.changeCallmeBtn.getVisibility());
            // The sheet's close button.
            AppHost.tap(dialog.getView().findViewById(R.id.cancel_button));
            assertFalse(dialog.isAdded());
        }
    }
}
