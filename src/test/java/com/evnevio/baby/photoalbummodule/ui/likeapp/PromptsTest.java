/*
 * Checks two album prompts, each built as its own activity against a signed-in stub server. The
 * rating prompt must send nothing until both a rating and an answer are given, and then it posts
 * them with the user's token and closes. The invite prompt must start the invite screen for
 * whichever baby SelectedBabyStore holds and then close itself.
 */
package com.evnevio.baby.photoalbummodule.ui.likeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.evnevio.baby.photoalbummodule.R;
import com.evnevio.baby.photoalbummodule.entity.BabyInfo;
import com.evnevio.baby.photoalbummodule.ui.dradaZo.DradaZoActivity;
import com.evnevio.baby.photoalbummodule.ui.inviteDialog.InviteFamilyDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import app.AppHost;
import app.analytics.helper.SelectedBabyStore;
import app.photoalbum.databinding.CodeInputBinding;

/** The prompts the album shows: the like-the-app rating and the invite-family prompt. */
@RunWith(RobolectricTestRunner.class)
public class PromptsTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.signIn(7);
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    @Test
    public void ratingWithAnAnswerIsSentAndClosesThePrompt() throws Exception {
        LikeAppDialog dialog = Robolectric.buildActivity(LikeAppDialog.class).setup().get();
        CodeInputBinding binding = dialog.mLayoutBinding;
        // Nothing is sent before a rating is chosen, nor without an answer.
        binding.confirmButton.performClick();
        // Choosing the middle rating reveals the answer field with its own hint.
        binding.normalBtn.performClick();
        assertEquals(View.VISIBLE, binding.editText.getVisibility());
        assertEquals(dialog.getString(R.string.popup_like_app_answer2_dir), binding.editText.getHint().toString());
        binding.confirmButton.performClick();
        // Idling the main looper flushes anything the confirm might have posted, so the missing
        // request is truly absent and not just still queued.
        ShadowLooper.idleMainLooper();
        assertFalse(host.server.log.contains("POST /api/experiences"));

        // The like rating is sent as likeness 1, and the body also carries the signed-in user's
        // token.
        binding.likeBtn.performClick();
        binding.editText.setText("The growth charts");
        binding.confirmButton.performClick();
        AppHost.await(dialog::isFinishing);
        // Map.of compares by content, so the key order of the stored body does not matter.
        assertEquals(Map.of("token", "tok-7", "likeness", 1, "content", "The growth charts"), host.server.data.experiences.get(0));
    }

    @Test
    public void invitePromptOpensTheInvitePageForTheSelectedBaby() throws Exception {
        BabyInfo baby = new BabyInfo();
        baby.set_id(5);
        // The selected baby must be set before the dialog is built, because its id is what reaches
        // the started intent.
        SelectedBabyStore.Companion.getInstance().setSelectedBaby(baby);
        InviteFamilyDialog dialog = Robolectric.buildActivity(InviteFamilyDialog.class).setup().get();
        dialog.mLayoutBinding.inviteBtn.performClick();

        // The invite screen receives type 1 and a baby_info carrying id 5, and the dialog finishes
        // as it starts that screen.
        Intent invite = host.nextStarted();
        assertEquals(DradaZoActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals(1, invite.getIntExtra("type", 0));
        assertEquals(5, ((BabyInfo) invite.getSerializableExtra("baby_info")).get_id());
        assertTrue(dialog.isFinishing());
    }
}
