/*
 * Collects a name, birthday, gender and relationship for a new album, checks them against the
 * chosen album kind, and posts them to the user API. On a 201 response it stores the returned
 * record and opens ProfilePhotoActivity. onCreate sends the album tiles, the birthday field and
 * the submit and back buttons to onClick. styleRadioButton sends radio checks to onCheckedChanged,
 * which logs analytics and can open the relationship wheel dialog. The albumType field, set by the
 * tile branches of onClick, decides which fields are shown and which are required, and how a wheel
 * index becomes a relationship code. getContentLayout assigns layoutBinding, which every other
 * method reads, so it must run first.
 */
package com.evnevio.bady.user.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.RadioButton

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.annotation.Route
import com.evnevio.bady.user.R
import com.evnevio.bady.user.dialog.RelationshipSelectDialog
import com.evnevio.bady.user.entry.AddBabyBean
import com.evnevio.bady.user.entry.BabyInfo
import com.evnevio.baseui.basetitle.BaseToolBarActivity
import com.evnevio.common.module.api.BasicResponse
import com.evnevio.common.module.dialog.CommonErrorDialog
import app.login.AnalyticsHelper
import app.module.account.user.data.api.UserApiClient
import app.databinding2.AbstractGuideBinding
import app.user.dialog.LoadingDialog
import core.app.baby.common.span.PolicySpan
import core.app.baby.common.span.TermsSpan
import core.app.baby.common.storage.UserInfoSp
import app.common.util.ToastUtils

import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Route(path = "/usermodule/addbabyinfo_activity")
class AddBabyInfoActivity : BaseToolBarActivity(), View.OnClickListener,
    DatePickerDialog.OnDateSetListener, CommonErrorDialog.OnRetryListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Assigned only in getContentLayout. The handlers here and RelationshipClickListener, through
     * its activity reference, all read the form through it.
     */
    lateinit var layoutBinding: AbstractGuideBinding
    /**
     * Read from the launching intent in onCreate and passed unchanged to ProfilePhotoActivity
     * after a successful create.
     */
    var toMain: Boolean = false

    lateinit var loadingDialog: LoadingDialog
    /**
     * Shown with the tag "add_baby" on any failed request, so its retry comes back through onRetry
     * and reruns submitBabyInfo.
     */
    lateinit var errorDialog: CommonErrorDialog
    /**
     * One instance is reused: onCheckedChanged configures and shows it, and getRelationshipIndex
     * reads its wheel when logging and submitting.
     */
    lateinit var relationshipDialog: RelationshipSelectDialog

    /**
     * Album kind from the tile branches in onClick: 1 baby, 2 family, 3 pet, 4 standard. Birthday
     * and gender are required only for 1 and 3, and a relationship is required unless it is 4.
     */
    var albumType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.add_album_title)
        toolbar.setNavigationIcon(com.evnevio.common.module.R.drawable.common_icon_back_black_btn)

        loadingDialog = LoadingDialog(this)
        errorDialog = CommonErrorDialog()
        relationshipDialog = RelationshipSelectDialog()
        toMain = intent.getBooleanExtra("extra_to_main", false)
        intent.getBooleanExtra("extra_display_skip", false)

        layoutBinding.albumBaby.setOnClickListener(this)
        layoutBinding.albumFamily.setOnClickListener(this)
        layoutBinding.albumPet.setOnClickListener(this)
        layoutBinding.albumStandard.setOnClickListener(this)

        layoutBinding.ivAddBack.setOnClickListener(this)
        layoutBinding.btnSubmit.setOnClickListener(this)
        layoutBinding.tvBabyBirthday.setOnClickListener(this)
        // The simulated tap runs the same onClick branch as a real one, so the first screen has
        // albumType 1, the baby tile selected, the baby fields visible and the Add_album_baby
        // event logged.
        layoutBinding.albumBaby.performClick()

        // Lets the error dialog's retry button reach onRetry on this activity.
        errorDialog.retryListener = this
        layoutBinding.etBabyName.onFocusChangeListener = NameFocusListener
        // Keeps the first letter of the name upper case
        layoutBinding.etBabyName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // For example, typing "emma" gives the first char "e" and capitalised "E". They
                // differ, so the text becomes "Emma" with the cursor at 4. Text that already
                // starts upper case, or with a char that has no upper case, is left alone.
                if (s != null && s.toString().length > 0) {
                    val firstChar = s.toString().substring(0, 1)
                    val capFirstChar = firstChar.uppercase()
                    if (firstChar != capFirstChar) {
                        // The watcher is removed before setText, because setText would otherwise
                        // call afterTextChanged again from inside itself. It is re-added
                        // afterwards so later edits are still checked.
                        layoutBinding.etBabyName.removeTextChangedListener(this)
                        layoutBinding.etBabyName.setText(
                            String.format(
                                "%s%s",
                                capFirstChar,
                                s.toString().substring(1)
                            )
                        )
                        layoutBinding.etBabyName.setSelection(s.toString().length)
                        layoutBinding.etBabyName.addTextChangedListener(this)
                    }
                }
            }
        })

        // Besides tinting, styleRadioButton makes this activity the checked-change listener, so
        // these five buttons are logged through onCheckedChanged.
        styleRadioButton(layoutBinding.rbGenderBoy)
        styleRadioButton(layoutBinding.rbGenderGirl)

        styleRadioButton(layoutBinding.rbRelationshipDad)
        styleRadioButton(layoutBinding.rbRelationshipMom)
        styleRadioButton(layoutBinding.rbRelationshipOther)

        val agreementString = getString(R.string.authorization_agreement)
        val termsString = getString(R.string.authorization_agreement_terms)
        val policyString = getString(R.string.authorization_agreement_policy)
        // The two phrases are put into the agreement template first. Each span is then placed on
        // the first occurrence of its phrase in the result: the start is indexOf, and the end is
        // start plus the phrase length. A phrase of 5 chars found at index 20 spans 20 to 25.
        val rawString = String.format(agreementString, termsString, policyString)
        val spannedAgreement = SpannableString(rawString)
        spannedAgreement.setSpan(
            TermsSpan(this),
            spannedAgreement.indexOf(getString(R.string.authorization_agreement_terms)),
            termsString.length +
                    spannedAgreement.indexOf(getString(R.string.authorization_agreement_terms)),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannedAgreement.setSpan(
            PolicySpan(this),
            spannedAgreement.indexOf(getString(R.string.authorization_agreement_policy)),
            policyString.length +
                    spannedAgreement.indexOf(getString(R.string.authorization_agreement_policy)),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        layoutBinding.tvAgreement.text = spannedAgreement
        // Without LinkMovementMethod the TextView would not pass taps on to the clickable spans.
        layoutBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Add_baby_page", null)
    }

    override fun onBackPressed() {
        // The cancel result is set before super.onBackPressed finishes the activity, so the caller
        // sees a cancel, not a stale result.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
        AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Add_baby_main_click_back", null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1012 with RESULT_OK is handled. It passes RESULT_OK on to this
        // activity's caller and closes the screen.
        if (requestCode == 1012 &&
            resultCode == Activity.RESULT_OK
        ) {
            setResult(Activity.RESULT_OK)
            this@AddBabyInfoActivity.finish()
        }
    }

    override fun getContentLayout(): View {
        // Inflated with no parent and not attached. The root is returned for the base class to
        // place, and the binding is kept in the field.
        val layoutBinding = DataBindingUtil.inflate<AbstractGuideBinding>(
            layoutInflater,
            R.layout.activity_add_baby_info, null, false
        )
        this.layoutBinding = layoutBinding
        return layoutBinding.root
    }

    override fun hasTitleBar(): Boolean {
        return true
    }

    override fun isLayoutInScreen(): Boolean {
        return false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_add_back -> onBackPressed()

            R.id.btn_submit -> submitBabyInfo()

            R.id.tv_baby_birthday -> {
                AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Add_baby_age_popup", null)
                // On N and later, the two-argument constructor is used and the listener is
                // attached afterwards. On older versions, the full constructor is given the
                // listener and today's year, month and day of month as the starting date.
                val dialog = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT).apply {
                        setOnDateSetListener(this@AddBabyInfoActivity)
                    }
                } else {
                    DatePickerDialog(
                        this,
                        AlertDialog.THEME_HOLO_LIGHT,
                        this,
                        Calendar.getInstance().get(Calendar.YEAR),
                        Calendar.getInstance().get(Calendar.MONTH),
                        Calendar.getInstance().get(Calendar.DATE)
                    )
                }
                dialog.show()
            }

            // The baby tile shows the birthday, gender and relationship fields with the parent
            // wording. It also shows the guide layout and hides the real form until btn_next swaps
            // them.
            R.id.album_baby -> {
                updateAlbumSelection(R.id.album_baby)
                albumType = 1
                layoutBinding.tvAlbumDescr.text = getString(R.string.add_album_type_baby_dir)
                layoutBinding.tvBabyBirthday.visibility = View.VISIBLE
                layoutBinding.tvAddGender.visibility = View.VISIBLE
                layoutBinding.rgAddGender.visibility = View.VISIBLE
                layoutBinding.rgRelationship.visibility = View.VISIBLE
                layoutBinding.tvAddRelationship.visibility = View.VISIBLE
                layoutBinding.tvAddRelationship.text = getString(R.string.add_description_relationship)
                layoutBinding.guideContentLayout.visibility = View.VISIBLE
                layoutBinding.realContentLayout.visibility = View.GONE
                layoutBinding.ivAlbumGuide.setImageResource(R.drawable.img_add_album_type_baby_guide)
                AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Add_album_baby", null)
            }

            // The family tile hides birthday and gender but keeps the relationship group,
            // relabelled as a family role. albumType 2 also changes the code mapping in
            // submitBabyInfo.
            R.id.album_family -> {
                updateAlbumSelection(R.id.album_family)
                albumType = 2
                layoutBinding.tvAlbumDescr.text = getString(R.string.add_album_type_family_dir)
                layoutBinding.tvBabyBirthday.visibility = View.GONE
                layoutBinding.tvAddGender.visibility = View.GONE
                layoutBinding.rgAddGender.visibility = View.GONE
                layoutBinding.rgRelationship.visibility = View.VISIBLE
                layoutBinding.tvAddRelationship.visibility = View.VISIBLE
                layoutBinding.tvAddRelationship.text = getString(R.string.add_album_family_role)
                layoutBinding.guideContentLayout.visibility = View.VISIBLE
                layoutBinding.realContentLayout.visibility = View.GONE
                layoutBinding.ivAlbumGuide.setImageResource(R.drawable.img_add_album_type_family_guide)
                AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Add_album_family", null)
            }

            // The pet tile uses the same fields and wording as the baby tile, with a different
            // description, guide image and event.
            R.id.album_pet -> {
                updateAlbumSelection(R.id.album_pet)
                albumType = 3
                layoutBinding.tvAlbumDescr.text = getString(R.string.add_album_type_pet_dir)
                layoutBinding.tvBabyBirthday.visibility = View.VISIBLE
                layoutBinding.tvAddGender.visibility = View.VISIBLE
                layoutBinding.rgAddGender.visibility = View.VISIBLE
                layoutBinding.rgRelationship.visibility = View.VISIBLE
                layoutBinding.tvAddRelationship.visibility = View.VISIBLE
                layoutBinding.tvAddRelationship.text = getString(R.string.add_description_relationship)
                layoutBinding.guideContentLayout.visibility = View.VISIBLE
                layoutBinding.realContentLayout.visibility = View.GONE
                layoutBinding.ivAlbumGuide.setImageResource(R.drawable.img_add_album_type_pet_guide)
                AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Add_album_pet", null)
            }

            // The standard tile hides birthday, gender and relationship, matching submitBabyInfo,
            // which requires none of them for albumType 4.
            R.id.album_standard -> {
                updateAlbumSelection(R.id.album_standard)
                albumType = 4
                layoutBinding.tvAlbumDescr.text = getString(R.string.add_album_type_common_dir)
                layoutBinding.tvBabyBirthday.visibility = View.GONE
                layoutBinding.tvAddGender.visibility = View.GONE
                layoutBinding.rgAddGender.visibility = View.GONE
                layoutBinding.tvAddRelationship.visibility = View.GONE
                layoutBinding.rgRelationship.visibility = View.GONE
                layoutBinding.guideContentLayout.visibility = View.VISIBLE
                layoutBinding.realContentLayout.visibility = View.GONE
                layoutBinding.ivAlbumGuide.setImageResource(R.drawable.img_add_album_type_standard_guide)
                AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Add_album_common", null)
            }

            // Switches from the guide view to the form. The tile branches switch it back, so a
            // tile change shows the guide again.
            R.id.btn_next -> {
                layoutBinding.guideContentLayout.visibility = View.GONE
                layoutBinding.realContentLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based, so 1 is added. No zero padding is applied: month index
        // 2 and day 5 in year Y give "Y-3-5".
        val birthDateString = String.format("%d-%d-%d", year, month + 1, dayOfMonth)
        layoutBinding.tvBabyBirthday.text = birthDateString
        AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Add_baby_age_popup_confirm", null)
    }

    /**
     * Only the "add_baby" tag resubmits. The retry reads the form again, so any edits made since
     * the failure are sent.
     */
    override fun onRetry(tag: String?) {
        when (tag) {
            "add_baby" -> submitBabyInfo()
        }
    }

    /**
     * A singleton with no state. It logs only when focus is gained, not when it is lost.
     */
    object NameFocusListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (hasFocus) {
                AnalyticsHelper.getInstance().firebaseAnalytics.logEvent(
                    "Add_baby_name_onfocus",
                    null
                )
            }
        }
    }

    /**
     * Option 0 is wired to the dialog's second button and only dismisses it. Option 1 is wired to
     * the first button and accepts the wheel selection.
     */
    class RelationshipClickListener(option: Int, activity: AddBabyInfoActivity) :
        View.OnClickListener {
        private val option: Int
        private val activity: AddBabyInfoActivity

        init {
            this.option = option
            this.activity = activity
        }

        override fun onClick(v: View?) {
            when (option) {
                0 -> activity.relationshipDialog.dismiss()
                1 -> {
                    activity.relationshipDialog.dismiss()
                    // The chosen wheel text becomes the label of the Other radio button. The
                    // numeric code itself is read from the wheel again at submit time.
                    activity.layoutBinding.rbRelationshipOther.text =
                        activity.relationshipDialog.wheelView.seletedItem
                    // Wheel indices 0 to 3 each log their own event, and any higher index logs
                    // nothing.
                    when (activity.getRelationshipIndex()) {
                        0 -> AnalyticsHelper.getInstance().firebaseAnalytics.logEvent(
                            "Add_baby_relationship_grandma",
                            null
                        )
                        1 -> AnalyticsHelper.getInstance().firebaseAnalytics.logEvent(
                            "Add_baby_relationship_grandpa",
                            null
                        )
                        2 -> AnalyticsHelper.getInstance().firebaseAnalytics.logEvent(
                            "Add_baby_relationship_uncle",
                            null
                        )
                        3 -> AnalyticsHelper.getInstance().firebaseAnalytics.logEvent(
                            "Add_baby_relationship_aunt",
                            null
                        )
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * This is the wheel's current index, not a value saved when the dialog was confirmed. Both the
     * confirm logging and submitBabyInfo read it live.
     */
    fun getRelationshipIndex(): Int {
        return relationshipDialog.wheelView.seletedIndex
    }

    /**
     * Checks run in this order: name, birthday, gender, relationship. The first failure shows a
     * toast and returns before any request or loading dialog.
     */
    fun submitBabyInfo() {
        val babyName = layoutBinding.etBabyName.text.toString()
        if (babyName.isEmpty()) {
            AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Add_baby_name_fail", null)
            ToastUtils.show(R.string.family_button_wrong_name)
            return
        }

        val babyBirthDateString = layoutBinding.tvBabyBirthday.text.toString()
        // An empty birthday only stops baby and pet albums. Family and standard albums send it as
        // an empty string.
        if (babyBirthDateString.isEmpty()) {
            if (albumType == 1 || albumType == 3) {
                ToastUtils.show(R.string.family_button_wrong_birthday)
                return
            }
        }

        // Boy sends 1 and girl sends 0. -1 means neither is checked, and it is still sent for
        // family and standard albums.
        var gender = -1
        if (layoutBinding.rbGenderBoy.isChecked) {
            gender = 1
        } else if (layoutBinding.rbGenderGirl.isChecked) {
            gender = 0
        }
        if (gender < 0) {
            if (albumType == 1 || albumType == 3) {
                ToastUtils.show(R.string.family_button_wrong_gender)
                return
            }
        }

        // 1 dad, 2 mom, otherwise derived from the wheel selection; family albums use 8 and 9 for indices 2 and 3
        var relationship = 0
        if (layoutBinding.rbRelationshipDad.isChecked) {
            relationship = 1
        } else if (layoutBinding.rbRelationshipMom.isChecked) {
            relationship = 2
        } else if (layoutBinding.rbRelationshipOther.isChecked) {
            val relationshipIndex = getRelationshipIndex()
            // Worked cases: a family album with wheel index 2 gives 8, and with index 3 gives 9. A
            // pet album with index 2 gives 5. Index 0 gives 3 in every album.
            relationship = if (albumType == 2 && relationshipIndex == 2) {
                8
            } else if (albumType == 2 && relationshipIndex == 3) {
                9
            } else {
                relationshipIndex + 3
            }
        }

        // A standard album may submit with relationship 0. Every other kind needs dad, mom or a
        // wheel choice.
        if (relationship == 0 && albumType != 4) {
            ToastUtils.show(R.string.family_button_wrong_relationship)
            return
        }

        AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Add_baby_main_click_create", null)
        // Both callbacks dismiss this dialog before doing anything else, so it closes whatever the
        // outcome.
        loadingDialog.show()

        UserApiClient.getInstance().service.addBaby(
            AddBabyBean(
                babyName,
                babyBirthDateString, gender, relationship, albumType
            )
        ).enqueue(
            object : Callback<BasicResponse<BabyInfo>> {
                // Transport failures open the same error dialog as bad status codes, with the
                // retry tag "add_baby".
                override fun onFailure(call: Call<BasicResponse<BabyInfo>>, t: Throwable) {
                    loadingDialog.dismiss()
                    errorDialog.show(supportFragmentManager, "add_baby")
                }

                override fun onResponse(
                    call: Call<BasicResponse<BabyInfo>>,
                    response: Response<BasicResponse<BabyInfo>>
                ) {
                    loadingDialog.dismiss()
                    // Only status 201 counts as success. Any other code, 200 included, shows the
                    // error dialog.
                    if (response.code() == 201) {
                        val data = response.body()!!.data
                        // The new record is stored as the selected baby before navigating, so the
                        // next screen can find it.
                        UserInfoSp.insertSelectedBaby(data)
                        // The extras carry the new record's _id, the name and the toMain flag into
                        // the profile photo step.
                        val intent = Intent(this@AddBabyInfoActivity, ProfilePhotoActivity::class.java).apply {
                            putExtra("extra_to_main", toMain)
                            putExtra("extra_baby_name", babyName)
                            putExtra("extra_is_baby", true)
                            putExtra("extra_baby_id", response.body()!!.data._id)
                            putExtra("extra_remove_back", true)
                        }
                        startActivity(intent)
                        // RESULT_OK tells this activity's caller the album was created. The
                        // analytics below still run, because finish only schedules the close.
                        setResult(Activity.RESULT_OK)
                        finish()
                        when (albumType) {
                                1 -> AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Add_album_baby_suc", null)
                                2 -> AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Add_album_family_suc", null)
                                3 -> AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Add_album_pet_suc", null)
                                4 -> AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Add_album_common_suc", null)
                        }

                    } else {
                        errorDialog.show(supportFragmentManager, "add_baby")
                    }
                }
            }
        )
    }

    fun styleRadioButton(button: RadioButton) {
        // Unchecked buttons get black at alpha 26 of 255, about ten percent opacity. Checked
        // buttons get opaque light blue.
        button.buttonTintList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ), intArrayOf(
                Color.argb(26, 0, 0, 0),
                Color.argb(255, 84, 200, 253)
            )
        )
        button.invalidate()
        // Every button passed here reports to onCheckedChanged, which is why the gender and
        // relationship buttons are logged.
        button.setOnCheckedChangeListener(this)
    }

    /**
     * All four tiles are cleared before one is selected, so at most one is selected at a time. An
     * unknown id leaves none selected.
     */
    fun updateAlbumSelection(selectedId: Int) {
        layoutBinding.albumBaby.setSelected(false)
        layoutBinding.albumFamily.setSelected(false)
        layoutBinding.albumPet.setSelected(false)
        layoutBinding.albumStandard.setSelected(false)
        when (selectedId) {
            R.id.album_baby -> {
                layoutBinding.albumBaby.setSelected(true)
            }
            R.id.album_family -> {
                layoutBinding.albumFamily.setSelected(true)
            }
            R.id.album_pet -> {
                layoutBinding.albumPet.setSelected(true)
            }
            R.id.album_standard -> {
                layoutBinding.albumStandard.setSelected(true)
            }
        }
    }

    /**
     * Uncheck events are ignored, so each change of choice logs only for the newly checked button.
     */
    override fun onCheckedChanged(view: CompoundButton?, isChecked: Boolean) {
        if (isChecked && view != null) {
            when (view.id) {
                R.id.rb_gender_boy -> AnalyticsHelper.getInstance().firebaseAnalytics.logEvent(
                    "Add_baby_age_boy",
                    null
                )
                R.id.rb_gender_girl -> AnalyticsHelper.getInstance().firebaseAnalytics.logEvent(
                    "Add_baby_age_girl",
                    null
                )
                R.id.rb_relationship_dad -> AnalyticsHelper.getInstance().firebaseAnalytics.logEvent(
                    "Add_baby_relationship_dad",
                    null
                )
                R.id.rb_relationship_mom -> AnalyticsHelper.getInstance().firebaseAnalytics.logEvent(
                    "Add_baby_relationship_mom",
                    null
                )
                // The dialog gets albumType so it can choose its wheel content. Because only check
                // events reach here, tapping Other while it is already checked does not reopen the
                // dialog.
                R.id.rb_relationship_other -> {
                    relationshipDialog.relationType = albumType
                    relationshipDialog.showFirstButton = true
                    relationshipDialog.showSecondButton = true
                    relationshipDialog.secondClickListener = RelationshipClickListener(0, this)

                    relationshipDialog.firstClickListener = RelationshipClickListener(1, this)
                    relationshipDialog.show(supportFragmentManager)
                    AnalyticsHelper.getInstance().firebaseAnalytics.logEvent(
                        "Add_baby_relationship_other",
                        null
                    )
                }
            }
        }
    }
}
