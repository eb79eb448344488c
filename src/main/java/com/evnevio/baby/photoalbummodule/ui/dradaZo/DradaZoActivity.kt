/*
 * Shows a baby's family members in one of two modes, chosen by the "type" extra: 1 opens invite
 * mode, any other value opens member management. onCreate reads the baby from the intent, resolves
 * three providers through ARouter and finishes if no baby arrived. Otherwise it starts either the
 * invite flow or the member request and observes the view model's familyMembers and inviteCode
 * with observers that hold this activity. bindRelationStatus writes one member row's status line,
 * and refreshTask reapplies it each second to every row tagged with a FamilyMemberRelation.
 * onActivityResult reloads the baby from the cached list and forwards each result to the callback
 * manager and the relation dialog.
 */
package com.evnevio.baby.photoalbummodule.ui.dradaZo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.facebook.CallbackManager
import com.evnevio.baby.photoalbummodule.R
import com.evnevio.baby.photoalbummodule.dialog.ChangeRelationDialog
import com.evnevio.baby.photoalbummodule.entity.BabyInfo
import com.evnevio.baby.photoalbummodule.entity.FamilyMemberRelation
import com.evnevio.baseui.basemvvm.BaseTitleBarMVVMActivity
import com.evnevio.baseui.dialog.CommLoaddingDialog
import com.evnevio.common.module.api.BasicResponse
import com.evnevio.module.mservice.brarolin.IMeProvider
import com.evnevio.module.mservice.sharemodule.ShareModuleProvider
import com.evnevio.module.mservice.usermodule.IUserProvider
import app.photoalbum.databinding.FamilyMemberBinding
import app.analytics.helper.AnalyticsHelper
import app.dradazo.CloseClickListener
import app.dradazo.DradaZoViewModel
import app.dradazo.FamilyMembersObserver
import app.dradazo.InviteCodeObserver
import app.dradazo.inviteMembers
import app.common.util.JsonUtils
import app.router.warehouse.DateUtils2
import kotlinx.coroutines.launch
import java.util.Locale

@Route(path = "/photomodule/family_member_manager_activity")
class DradaZoActivity : BaseTitleBarMVVMActivity<FamilyMemberBinding, DradaZoViewModel>() {

    /**
     * These three are assigned in onCreate before the missing-baby check, so they are initialized
     * even on the path that finishes at once.
     */
    lateinit var shareProvider: ShareModuleProvider
    lateinit var mBraroLinProvider: IMeProvider
    lateinit var mIUserProvider: IUserProvider

    /**
     * A null value makes onCreate finish; later methods use !! on the assumption that onCreate
     * returned with a baby.
     */
    var babyInfo: BabyInfo? = null
    var relationDialog: ChangeRelationDialog? = null
    /**
     * Receives every activity result first, whatever the result code.
     */
    val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * 1: 邀请页面
     * 2: 成员管理页面
     */
    var entryType = 1

    override fun isLayoutInScreen(): Boolean {
        return false
    }

    override fun getContentLayoutId(): Int {
        return R.layout.photo_activity_family_members_layout
    }

    override fun hasTitleBar(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK triggers a reload; the dialog below still sees every result.
        if (resultCode == Activity.RESULT_OK) {
            // The baby list is re-read from the cached baby-list JSON as a BasicResponse. If
            // parsing gives null, the list is empty and nothing refreshes.
            val response: BasicResponse<List<BabyInfo>>? =
                JsonUtils.fromJson(mIUserProvider.getCachedBabyListJson(), BabyListTypeToken().type)
            val babyList = response?.data ?: ArrayList<BabyInfo>().toList()
            for (info in babyList) {
                // Matching is by _id; a matching entry replaces babyInfo and redraws the header,
                // and no match leaves the old value in place.
                if (info._id == babyInfo!!._id) {
                    this.babyInfo = info
                    refreshBabyInfoView()
                }
            }
        }
        // The dialog is forwarded the result even when resultCode is not RESULT_OK.
        relationDialog?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // "baby_info" and "type" match the extras that PhotoAlbumProviderImp.openFamilyMembers()
        // puts.
        babyInfo = intent.getSerializableExtra("baby_info") as? BabyInfo

        // A missing extra falls back to 1, invite mode.
        entryType = intent.getIntExtra("type", 1)
        // The non-null cast throws if navigation returns null or an object of another type.
        shareProvider = ARouter.getInstance()
            .build("/sharemodule/share_module_provider_path")
            .navigation() as ShareModuleProvider

        mBraroLinProvider = ARouter.getInstance()
            .build("/MeProvider/me_module_provider_path")
            .navigation() as IMeProvider

        mIUserProvider = ARouter.getInstance()
            .build("/UserProvider/user_module_provider_path")
            .navigation() as IUserProvider


        if (babyInfo == null) {
            finish()
            return
        }
        setTitle(R.string.home_family_title)
        toolbar.run {
            setNavigationIcon(R.drawable.common_icon_back_black_btn)
            setNavigationOnClickListener(CloseClickListener(this@DradaZoActivity))
        }
        refreshBabyInfoView()
        CommLoaddingDialog.showProgressDialog(this)

        if (entryType == 1) {
            val model = viewModel
            val babyId = babyInfo!!._id
            // The invite call runs in viewModelScope, so its lifetime follows the ViewModel rather
            // than this activity instance.
            model.viewModelScope.launch {
                model.inviteMembers(babyId)
            }
        } else {
            viewModel.requestAllFamilyMembers(babyInfo!!._id)
        }

        viewModel.familyMembers.observe(this, FamilyMembersObserver(this))
        viewModel.inviteCode.observe(mBaseActivity, InviteCodeObserver(this))

        if (entryType == 1) {
            // Each entry mode logs its own open event, paired with the back event in onDestroy.
            AnalyticsHelper.getInstance().analytics.logEvent("Home_page_invite", null)
        } else {
            AnalyticsHelper.getInstance().analytics.logEvent("Home_page_manage", null)
        }
    }

    fun refreshBabyInfoView() {
        if (babyInfo != null) {
            // The baby header appears only in management mode; invite mode and a null baby fall
            // through to hiding the header and title.
            if (entryType != 1) {
                viewBinding.familyMemberInviteHeader.visibility = View.GONE
                Glide.with(this).load(babyInfo!!.avatar)
                    .placeholder(R.drawable.photo_image_default_baby_avatar)
                    .error(R.drawable.photo_image_default_baby_avatar)
                    .into(viewBinding.babyAvatarsImage)
                viewBinding.babyNickname.text = babyInfo!!.name
                // Gender 1 shows the boy icon, any other positive value the girl icon, and 0 or
                // below leaves the name without an icon.
                if (babyInfo!!.gender > 0) {
                    viewBinding.babyNickname.setRightImage(if (babyInfo!!.gender == 1) R.drawable.photo_icon_gender_boy else R.drawable.photo_icon_gender_girl)
                }
                if (babyInfo!!.birthDay.isNullOrEmpty()) {
                    viewBinding.birthDay.visibility = View.GONE
                } else {
                    viewBinding.birthDay.visibility = View.VISIBLE
                    // For example, a formatted date followed by a space and the born time; a null
                    // bornTime leaves a trailing space.
                    viewBinding.birthDay.text =
                        DateUtils2.formatDate(DateUtils2.parseDate(babyInfo!!.birthDay)) + " " + (babyInfo!!.bornTime
                            ?: "")
                }
                // The listener serializes babyInfo at click time, so it uses whatever baby the
                // last refresh stored.
                viewBinding.babyEditBtn.setOnClickListener {
                    mBraroLinProvider.openBabyInfo(mBaseActivity, JsonUtils.toJson(babyInfo!!))
                    AnalyticsHelper.getInstance().analytics.logEvent("Home_page_manage_baby_edit", null)
                }
                // Returning here skips the hiding lines that apply to every other case.
                return
            }
        }
        viewBinding.babyInfoLayout.visibility = View.GONE
        viewBinding.familyMemberTitle.visibility = View.GONE
    }

    /**
     * The no-argument Handler binds to the Looper of the thread creating the activity, so posted
     * runs execute there.
     */
    val handler: Handler = Handler()

    // Updates the status line of every member once per second while the screen is started
    val refreshTask: Runnable = object : Runnable {
        override fun run() {
            // Returning without reposting ends the one-second loop once the screen drops below
            // STARTED.
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                return
            }

            for (i in 0 until viewBinding.familyMembersLayout.childCount) {
                val view = viewBinding.familyMembersLayout.getChildAt(i)
                // Rows without a FamilyMemberRelation tag are skipped.
                val member = view.tag as? FamilyMemberRelation
                if (member != null) {
                    this@DradaZoActivity.bindRelationStatus(view, member)
                }
            }

            // The task reposts itself every second; onDestroy removes the pending post.
            handler.postDelayed(this, 1000)
        }
    }

    fun bindRelationStatus(itemView: View, relation: FamilyMemberRelation) {
        // !! throws if a row layout lacks R.id.descr.
        val statusTextView = itemView.findViewById<TextView>(R.id.descr)!!
        val validCode = relation.validCode
        // In management mode, invited members show status1 and their creation date ahead of any
        // invite-code check.
        if (entryType == 2 && relation.invited) {
            statusTextView.text = getString(R.string.home_family_member_status1) + " " + DateUtils2.formatDate(
                DateUtils2.parseTime(relation.createdAt)
            )
        } else if (validCode != null && validCode._id.toLong() > 0L && DateUtils2.parseTime(validCode.expiredAt) - System.currentTimeMillis() > 0) {
            val expireTime = DateUtils2.parseTime(validCode.expiredAt)
            // For example, 3,723,000 ms remaining gives 1 hour, 123,000 ms left over for 2
            // minutes, and 3,000 ms for 3 seconds, which prints "01:02:03". Hours are not capped,
            // so 30 hours prints "30".
            var hours = ((expireTime - System.currentTimeMillis()) / (1000 * 60 * 60)).toInt()
            var minutes = ((expireTime - System.currentTimeMillis()) % (1000 * 60 * 60) / (1000 * 60)).toInt()
            var seconds = ((expireTime - System.currentTimeMillis()) % (1000 * 60 * 60) % (1000 * 60) / 1000).toInt()
            // The clamps keep the display at zero if the expiry passes between the check above and
            // these calculations.
            if (hours < 0) {
                hours = 0
            }
            if (minutes < 0) {
                minutes = 0
            }
            if (seconds < 0) {
                seconds = 0
            }

            val countdown = StringBuilder()
                .append(if (hours < 10) "0" else "")
                .append(hours)
                .append(":")
                .append(if (minutes < 10) "0" else "")
                .append(minutes)
                .append(":")
                .append(if (seconds < 10) "0" else "")
                .append(seconds)
                .toString()
            // The format string receives the code and the countdown text in that order.
            val str = String.format(
                Locale.getDefault(),
                getString(R.string.home_invite_family_code_expire),
                validCode.code,
                countdown
            )
            val span = SpannableString(str)
            // indexOf finds the countdown's first occurrence in the formatted text, and the red
            // span covers exactly its characters.
            val start = str.indexOf(countdown)
            if (start > 0) {
                span.setSpan(
                    ForegroundColorSpan(DateUtils2.getColor(R.color.color_red_light)),
                    start,
                    start + countdown.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                statusTextView.text = span
            }
        } else {
            // Members with no invitation and no live code show status2.
            statusTextView.text = getString(R.string.home_family_member_status2)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending task stops the loop from touching views after destruction.
        handler.removeCallbacks(refreshTask)
        if (entryType == 1) {
            AnalyticsHelper.getInstance().analytics.logEvent("Home_page_invite_back", null)
        } else {
            AnalyticsHelper.getInstance().analytics.logEvent("Home_page_manage_baby_back", null)
        }
    }
}
