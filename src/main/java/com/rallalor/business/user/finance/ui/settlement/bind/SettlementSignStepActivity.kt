/*
 * Runs a three-step settlement signing flow in one activity: accept an agreement, upload and
 * verify both sides of an ID card, then bind a bank card by entering it or scanning it. Each step,
 * the card-scan result page and the success page live in separate ViewStubs, inflated on first use
 * and then shown or hidden. User actions start image picks or FinanceCenterViewModel requests, and
 * the replies come back through LiveData observers that move the flow forward. The ID images, the
 * holder's name and the ID number are shared fields: the step-two checks fill them, and the
 * signing and binding requests read them. Binding succeeds only after the step-two results have
 * set those fields.
 */
package com.rallalor.business.user.finance.ui.settlement.bind

import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewStub
import androidx.activity.viewModels
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.setTerms
import com.rallalor.base.extension.show
import com.rallalor.base.extension.singleClickCheckLogin
import com.rallalor.base.glide.setUrl
import com.rallalor.base.glide.setUrlRoundFitCenter
import com.rallalor.base.model.TermModel
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.config.agreement.AgreementConfigHolder
import com.rallalor.business.bcommon.entity.FileUploadBean
import com.rallalor.business.bcommon.imageloader.picker.ImagePickerManager
import com.rallalor.business.bcommon.imageloader.upload.UploadType
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.utils.BankCardNumberFormatter
import com.rallalor.business.bcommon.widget.PhoneEditText
import com.rallalor.business.user.R
import com.rallalor.business.user.bank.entity.BankCardInfo
import com.rallalor.business.user.databinding.ActivitySettlementSignStepPageBinding
import com.rallalor.business.user.databinding.StubViewBankAddSuccessLayoutBinding
import com.rallalor.business.user.databinding.StubViewBankScanResultLayoutBinding
import com.rallalor.business.user.databinding.StubViewSettlementStepOneLayoutBinding
import com.rallalor.business.user.databinding.StubViewSettlementStepThreeLayoutBinding
import com.rallalor.business.user.databinding.StubViewSettlementStepTwoLayoutBinding
import com.rallalor.business.user.finance.entity.IdCardCheckRequest
import com.rallalor.business.user.finance.entity.IdCardCheckResponse
import com.rallalor.business.user.finance.entity.SimpleSubmitRequest
import com.rallalor.business.user.finance.entity.SimpleSubmitResponse
import com.rallalor.business.user.finance.entity.SubmitRequest
import com.rallalor.business.user.finance.mv.FinanceCenterViewModel
import com.rallalor.common.utils.pictureselector.ImagePickerCropConfig
import com.rallalor.network.model.State
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettlementSignStepActivity : Hilt_SettlementSignStepActivity<ActivitySettlementSignStepPageBinding, FinanceCenterViewModel>() {
    override fun isNeedImmersiveAct(): Boolean {
        return true
    }

    /**
     * The one view model behind every step; its LiveData results are wired up in initObserve.
     */
    override val mViewModel: FinanceCenterViewModel by viewModels()

    // 当前步骤
    private var currentStep = 1

    // viewStub 绑定
    private var stepOneBinding: StubViewSettlementStepOneLayoutBinding? = null  // 流程一
    private var stepTwoBinding: StubViewSettlementStepTwoLayoutBinding? = null  // 流程二
    private var stepThreeBinding: StubViewSettlementStepThreeLayoutBinding? = null // 流程三
    private var scanResultBinding: StubViewBankScanResultLayoutBinding? = null // 扫描结果页
    private var bankAddSuccessBinding: StubViewBankAddSuccessLayoutBinding? = null
    /**
     * Kept so the scan-result stub is looked up only once; after inflation, scanResultBinding is
     * what shows the page.
     */
    private var scanResultViewStub: ViewStub? = null

    // 流程二上传状态
    private var idCardFrontImageUrl: String = ""
    /**
     * Set only when a check result for that side succeeds, and reset to empty when that side
     * fails; step two can go on only when both URLs are set.
     */
    private var idCardBackImageUrl: String = ""

    //身份证信息
    private var fullName: String = ""
    /**
     * Both are set only through the front-side path of updateIdCardStatus, so a front failure
     * clears them again.
     */
    private var idCardNo: String = ""

    //银行卡信息
    private var bankCardNo: String = ""
    private var bankName: String = ""

    /**
     * Holds the last OCR reply, null when OCR gave nothing; backToAddBankLayout clears it.
     */
    private var bankCardOcrResult: BankCardInfo? = null

    // 图片处理
    val IMAGE_LOAD_TYPE_BANK_CARD = "BANK" // 银行卡
    /**
     * These side keys are passed to the picker callbacks, sent as the side in IdCardCheckRequest,
     * compared with the response side and matched against State.urlKey.
     */
    val IMAGE_LOAD_TYPE_ID_CARD_FRONT = "FRONT" // 身份证正面
    val IMAGE_LOAD_TYPE_ID_CARD_BACK = "BACK" // 身份证背面

    override fun createVB(): ActivitySettlementSignStepPageBinding {
        return ActivitySettlementSignStepPageBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    /**
     * Step one must exist before anything else, since later steps are reached only from its
     * button.
     */
    override fun initView() {
        showStepOne()
        setupClickListeners()
    }

    private fun setupClickListeners() {
    }

    /**
     * Each request's result comes back only here: ID check to step-two status, signing to success
     * or step three, binding to success, OCR to the scan page.
     */
    override fun initObserve() {
        // 观察 idCardCheckResult 拿到用户名和身份证号
        mViewModel.idCardCheckResult.observe(this) {
            onIdCardCheckResult(it)
        }

        // 观察 simpleSubmitResult
        mViewModel.simpleSubmitResult.observe(this) {
            onSimpleSubmitResult(it)
        }

        //绑定银行卡成功
        mViewModel.submitResult.observe(this) {
            onBankCardInfoResult(it)
        }

        mViewModel.bankCardOcrResult.observe(this) {
            onBankCardOcrResult(it)
        }
    }

    /**
     * Any load state reported under an ID-card side key marks that side failed. The message falls
     * back from state.message to state.state.msg to "识别失败". Base handling still runs afterwards.
     */
    override fun handleBaseLoadState(state: State): Boolean {
        when (state.urlKey) {
            IMAGE_LOAD_TYPE_ID_CARD_FRONT,
            IMAGE_LOAD_TYPE_ID_CARD_BACK -> {
                LogUtil.e("-----------msg", "---- msg1 :${state.message} ,msg2: ${state.state.msg}")
                updateIdCardStatus(state.urlKey, false, errMsg = state.message ?: state.state.msg ?: "识别失败")
            }
        }
        return super.handleBaseLoadState(state)
    }

    /**
     * The key sent with the error picks the toast prefix; a null or unknown key gets the generic
     * prefix.
     */
    override fun showError(msg: String, key: String?) {
        when (key) {
            "simpleSubmit" -> {
                toast("签约失败：$msg")
            }

            "submit" -> {
                toast("绑卡失败：$msg")
            }

            "bankCardOcr" -> {
                toast("银行卡识别失败：$msg")
            }

            else -> {
                toast("操作失败：$msg")
            }
        }
    }

    //返回到流程三
    private fun backToAddBankLayout() {
        // Reads nothing from the scan field; confirmScanResult has already copied the card number
        // before this clears it. currentStep is not changed.
        scanResultBinding?.root?.hide()
        bankAddSuccessBinding?.root?.hide()
        stepThreeBinding?.root?.show()
        // 清空OCR结果变量
        bankCardOcrResult = null
        scanResultBinding?.etScanCardNo?.setText("")
    }

    // ==================== 流程一：绑卡协议签署 ====================
    private fun showStepOne() {
        // A ViewStub can be inflated only once, so the null check on the binding guards inflation
        // and makes sure the listeners are attached only once.
        currentStep = 1
        // 隐藏其他流程页面
        stepTwoBinding?.root?.hide()
        stepThreeBinding?.root?.hide()
        // 显示或inflate流程一
        if (stepOneBinding == null) {
            val viewStub = mBinding.viewStubStepOne.inflate()
            stepOneBinding = StubViewSettlementStepOneLayoutBinding.bind(viewStub)
            setupStepOneListeners()
        }
        stepOneBinding?.root?.show()
    }

    /**
     * The agreement text is filled when AgreementConfigHolder calls back; if the map is null, the
     * link URL is null and navigateToAgreement ignores the tap.
     */
    private fun setupStepOneListeners() {
        stepOneBinding?.apply {
            //协议网络请求，详见统一本地缓存AgreementConfigHolder
            AgreementConfigHolder.fetchAgreementMapWithCallback(this@SettlementSignStepActivity) { map ->
                tvAgreement.setTerms(
                    arrayListOf(
                        TermModel("#FF868686", "勾选代表同意", ""),
                        TermModel("#FF45B77A", "《实名认证服务协议》", map?.realNameAuthAgreement)
                    )
                ) { navigateToAgreement(it) }
            }
            // 协议勾选监听
            cbAgreement.setOnCheckedChangeListener { _, _ ->
                updateProceedButtonState()
            }

            // 下一步按钮
            btnStepOneNext.singleClickCheckLogin {
                proceedToStepTwo()
            }

            // 稍后再说
            tvLater.singleClickCheckLogin {
            }
        }
    }

    // 检查第一步的下一步按钮可用性
    private fun updateProceedButtonState() {
        stepOneBinding?.apply {
            // Only the checkbox gates step one; nothing else has to be filled in.
            btnStepOneNext.isEnabled = cbAgreement.isChecked
        }
    }

    // ==================== 导航到绑卡页面 ====================
    private fun navigateToBindCard() {
        showStepThree()
    }

    // ==================== 导航到绑卡成功页面 ====================
    private fun navigateToBindCardSuccess(bankInfo: BankCardInfo) {
        // showSuccessPage runs first because it inflates the success stub; otherwise
        // bankAddSuccessBinding could still be null here.
        showSuccessPage()
        bankAddSuccessBinding?.apply {
            ivSuccessBankLogo.setUrl(bankInfo.bankIcon, R.drawable.icon_bank_common)
            tvSuccessBankName.text = bankInfo.bankName
            // Only a masked form of the card number is shown, for example "6222 **** **** 1234".
            tvSuccessCardNo.text = maskCardNumber(bankInfo.cardNo)
            tvBankAddText.text = "绑定成功"
            // 设置成功页面按钮点击事件
            btnReturnToAccount.setOnClickListener(
                NavigateToBindCardSuccessClickListener(btnReturnToAccount, 800L, this@SettlementSignStepActivity)
            )
        }
    }

    // 显示绑卡成功页面
    private fun showSuccessPage() {
        stepOneBinding?.root?.hide()
        stepTwoBinding?.root?.hide()
        stepThreeBinding?.root?.hide()
        scanResultBinding?.root?.hide()

        // Inflated only once, for the same ViewStub reason as the step pages.
        if (bankAddSuccessBinding == null) {
            val viewStub = mBinding.viewStubBankAddSuccess.inflate()
            bankAddSuccessBinding = StubViewBankAddSuccessLayoutBinding.bind(viewStub)
        }

        bankAddSuccessBinding?.apply {
            root.show()
            btnReturnToAccount.text = "返回佣金结算"
            ivBandStatus.setImageResource(R.drawable.label_status_success)
            tvBankAddText.text = "绑定成功"
        }
    }

    // ==================== 流程二：签约上传身份证页面 ====================
    internal fun proceedToStepTwo() {
        showStepTwo()
    }

    private fun showStepTwo() {
        // The scan and success pages are not hidden here, only steps one and three.
        currentStep = 2
        // 隐藏其他流程页面
        stepOneBinding?.root?.hide()
        stepThreeBinding?.root?.hide()

        // 显示或inflate流程二
        if (stepTwoBinding == null) {
            val viewStub = mBinding.viewStubStepTwo.inflate()
            stepTwoBinding = StubViewSettlementStepTwoLayoutBinding.bind(viewStub)
            setupStepTwoListeners()
        }

        stepTwoBinding?.root?.show()
    }

    private fun setupStepTwoListeners() {
        // Each upload slot starts the picker with its own side key, and both status views start in
        // their default state before any upload.
        stepTwoBinding?.apply {
            // 身份证正面上传
            imgIdCardAdd.singleClickCheckLogin {
                startImagePicker(IMAGE_LOAD_TYPE_ID_CARD_FRONT)
            }
            isvCover.setStatusDefault()
            // 身份证背面上传
            imgIdCardAddBack.singleClickCheckLogin {
                startImagePicker(IMAGE_LOAD_TYPE_ID_CARD_BACK)
            }
            isvCoverBack.setStatusDefault()
            // 下一步按钮
            btnStepTwoNext.singleClickCheckLogin {
                proceedToNextStep()
            }
        }
    }

    /**
     * Shows the locally selected image right away as a preview, before upload and checking finish.
     * The 8dp radius is converted with the system density, so a density of 2.75 gives 22px. An
     * empty URL leaves the slot unchanged.
     */
    private fun handleImageUploadResultShowImage(side: String, imageUrl: String) {
        stepTwoBinding?.let {
            if (imageUrl.isNotEmpty()) {
                if (side == IMAGE_LOAD_TYPE_ID_CARD_FRONT) {
                    it.idCardImage.visibility = View.VISIBLE
                    it.idCardImage.setUrlRoundFitCenter(
                        imageUrl,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt()
                    )
                } else if (side == IMAGE_LOAD_TYPE_ID_CARD_BACK) {
                    it.idCardImageBack.visibility = View.VISIBLE
                    it.idCardImageBack.setUrlRoundFitCenter(
                        imageUrl,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt()
                    )
                }
            }
        }
    }

    /**
     * Both sides take the same path. A missing upload URL is still sent as an empty string, and
     * the check result decides the outcome.
     */
    private fun handleImageUploadResult(side: String, fileUploadBean: FileUploadBean) {
        val url = fileUploadBean.url ?: ""
        if (side == IMAGE_LOAD_TYPE_ID_CARD_FRONT) {
            requestIdCardCheck(side, url)
        } else if (side == IMAGE_LOAD_TYPE_ID_CARD_BACK) {
            requestIdCardCheck(side, url)
        }
    }

    /**
     * OCR is requested only when the upload returned a URL.
     */
    private fun handleBankCardUploadResult(fileUploadBean: FileUploadBean) {
        val url = fileUploadBean.url ?: ""
        if (url.isNotEmpty()) {
            mViewModel.bankCardOcr(url)
        }
    }

    private fun setupScanResultListeners() {
        scanResultBinding?.apply {
            // 使用封装好的工具添加格式化功能
            BankCardNumberFormatter.addFormatting(etScanCardNo)
            btnConfirmScan.singleClickCheckLogin {
                confirmScanResult()
            }
        }
    }

    // ==================== OCR 扫描处理 ====================
    private fun showScanResultPageWithImage(imageUrl: String) {
        // Called on image selection, before the upload ends, so the page shows the card image with
        // the result area hidden while the loading dialog runs.
        stepOneBinding?.root?.hide()
        stepTwoBinding?.root?.hide()
        stepThreeBinding?.root?.hide()
        bankAddSuccessBinding?.root?.hide()

        if (scanResultBinding == null) {
            // The stub is inflated only while scanResultBinding is null, so listeners and
            // formatting are attached once.
            if (scanResultViewStub == null) {
                scanResultViewStub = mBinding.viewStubScanResult
            }
            scanResultViewStub?.inflate()?.let {
                // 绑定扫描结果布局
                scanResultBinding = StubViewBankScanResultLayoutBinding.bind(it)
                setupScanResultListeners()
            }
        }
        // This loading dialog is dismissed in showScanResultPage when the OCR result arrives.
        showLoading("正在识别银行卡信息...")
        scanResultBinding?.apply {
            root.show()
            ivBankCard.setUrlRoundFitCenter(
                imageUrl,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt()
            )
            llOcrResult.hide()
        }
    }

    // ==================== OCR 扫描处理 ====================
    private fun showScanResultPage(result: BankCardInfo?) {
        // Reached from the OCR observer; it updates a page that showScanResultPageWithImage has
        // already inflated.
        dismissLoading()
        stepOneBinding?.root?.hide()
        stepTwoBinding?.root?.hide()
        stepThreeBinding?.root?.hide()
        bankAddSuccessBinding?.root?.hide()

        scanResultBinding?.apply {
            // A result counts as success only if it is non-null and has a non-empty card number; a
            // result with an empty cardNo takes the failure branch.
            if (result != null && result.cardNo.isNotEmpty()) {
                // OCR 成功，显示识别结果
                scanResultText.text = "扫描成功"
                scanResultText.setTextColor(resources.getColor(R.color.color_00BC6A, null))

                // 显示扫描到的银行卡信息
                tvCardNo.text = result.cardNo
                tvBankName.text = "银行名称：${result.bankName}"
                llOcrResult.show()
                // The scanned number and bank name are also kept in fields, apart from the
                // editable field the user may change.
                bankCardNo = result.cardNo
                bankName = result.bankName
                // 预填输入框
                etScanCardNo.setText(result.cardNo)

                // 启用确认按钮
                btnConfirmScan.isEnabled = true
                btnConfirmScan.text = "确认无误"

            } else {
                // OCR 失败
                scanResultText.text = "扫描失败"
                scanResultText.setTextColor(resources.getColor(R.color.color_F46E9E, null))

                // 启用按钮允许手动输入
                btnConfirmScan.isEnabled = true
                btnConfirmScan.text = "重新识别"
                llOcrResult.visibility = View.GONE
            }
        }
    }

    internal fun confirmScanResult() {
        // Reads the editable scan field, not the OCR result, so a manual correction wins.
        val originalCardNo = BankCardNumberFormatter.cleanCardNumber(scanResultBinding?.etScanCardNo?.text.toString())
        if (originalCardNo.isEmpty()) {
            toast("请输入银行卡号")
            return
        }

        // Only a lower bound is checked: a 19-digit number passes, while 15 digits is rejected.
        if (originalCardNo.length < 16) {
            toast("银行卡号格式不正确")
            return
        }

        val formattedCardNo = BankCardNumberFormatter.formatCardNumber(originalCardNo)
        stepThreeBinding?.etCardNo?.setText(formattedCardNo)
        updateSubmitButtonState()
        // Step three's field is filled first, then the button state is recomputed, and only after
        // that is the scan field cleared and step three shown again.
        backToAddBankLayout()
    }

    private fun showStepThree() {
        // The scan and success pages are not hidden here; backToAddBankLayout does that when
        // coming back from a scan.
        currentStep = 3
        // 隐藏其他流程页面
        stepOneBinding?.root?.hide()
        stepTwoBinding?.root?.hide()

        // 显示或inflate流程三
        if (stepThreeBinding == null) {
            val viewStub = mBinding.viewStubStepThree.inflate()
            stepThreeBinding = StubViewSettlementStepThreeLayoutBinding.bind(viewStub)
            setupStepThreeListeners()
            // Runs only on first inflation, so the name and ID shown are those held at that
            // moment.
            updateIdCardInfo() // 更新身份证信息显示

        }

        stepThreeBinding?.root?.show()
    }

    private fun setupStepThreeListeners() {
        // Every input change (card number, phone, checkbox) funnels into updateSubmitButtonState.
        stepThreeBinding?.apply {
            // 扫描银行卡按钮
            ivScanCard.singleClickCheckLogin {
                startImagePicker(IMAGE_LOAD_TYPE_BANK_CARD)
            }

            // 协议文字
            AgreementConfigHolder.fetchAgreementMapWithCallback(this@SettlementSignStepActivity) { map ->
                tvAgreement.setTerms(
                    arrayListOf(
                        TermModel("#FF868686", "勾选代表同意", ""),
                        TermModel("#FF45B77A", "《服务条款》", map?.serviceAgreement),
                        TermModel("#FF868686", "和 ", ""),
                        TermModel("#FF45B77A", "《隐私策略》", map?.privacyAgreement)
                    )
                ) { navigateToAgreement(it) }
            }

            // 卡号输入监听
            etCardNo.let {
                // The formatter's callback only triggers a recompute; updateSubmitButtonState
                // cleans the text again itself.
                BankCardNumberFormatter.addFormatting(it) { formattedText ->
                    BankCardNumberFormatter.cleanCardNumber(formattedText)
                    updateSubmitButtonState()
                }
            }
            // 手机号输入监听
            etPhoneNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Recomputing after each edit keeps the submit button in step with the phone
                // field.
                override fun afterTextChanged(s: Editable?) {
                    updateSubmitButtonState()
                }
            })

            // 协议勾选监听
            cbAgreement.setOnCheckedChangeListener { _, _ ->
                updateSubmitButtonState()
            }

            // 提交按钮
            btnSubmit.singleClickCheckLogin {
                submitBinding()
            }

        }
    }

    // 检查第三步提交按钮可用性
    private fun updateSubmitButtonState() {
        // All four must hold: checkbox on, card number non-empty, phone non-empty and accepted by
        // isValidMobile. A card number alone with no phone keeps the button disabled.
        stepThreeBinding?.apply {
            val cardNo = BankCardNumberFormatter.cleanCardNumber(etCardNo.text.toString())
            val phoneNumber = etPhoneNumber.getPurePhone()
            btnSubmit.isEnabled = cbAgreement.isChecked &&
                    cardNo.isNotEmpty() &&
                    phoneNumber.isNotEmpty() && etPhoneNumber.isValidMobile(phoneNumber)
        }
    }

    /**
     * The check result arrives later through idCardCheckResult; this catch covers only exceptions
     * thrown while building or sending the request, and marks that side failed.
     */
    private fun requestIdCardCheck(side: String, imageUrl: String) {
        // 请求网络接口确认身份证
        try {
            val idCardCheckRequest = IdCardCheckRequest(side, imageUrl)
            mViewModel.checkIdCard(idCardCheckRequest)
            // 这里拿到用户名和身份证号通常会在 `idCardCheckResult` observer 里处理
        } catch (e: Exception) {
            LogUtil.e("IdCardCheck", "身份证校验请求失败: ${e.message}")
            toast("身份证校验请求失败，请重试")
            updateIdCardStatus(side, false, errMsg = e.toString())
        }
    }

    private fun onIdCardCheckResult(data: IdCardCheckResponse?) {
        // A null result is ignored. Any side other than FRONT is handled as the back side.
        data ?: return
        if (data.side == IMAGE_LOAD_TYPE_ID_CARD_FRONT) {
            if (!data.fullName.isNullOrEmpty() && !data.idCardNo.isNullOrEmpty()) {
                // The URL is stored before updateIdCardStatus so that its availability check
                // already sees it.
                idCardFrontImageUrl = data.imageUrl
                updateIdCardStatus(IMAGE_LOAD_TYPE_ID_CARD_FRONT, true, data.fullName, data.idCardNo)
            } else {
                updateIdCardStatus(IMAGE_LOAD_TYPE_ID_CARD_FRONT, false, errMsg = "未获取到有效信息")
                toast("身份证识别失败，请重新上传")
            }
        } else {
            // The back side succeeds without checking any returned fields, and it never changes
            // the name or ID number.
            idCardBackImageUrl = data.imageUrl
            updateIdCardStatus(IMAGE_LOAD_TYPE_ID_CARD_BACK, true)
        }

    }

    // 更新身份证上传状态
    private fun updateIdCardStatus(side: String, isSuccess: Boolean, fullName: String = "", idCardNo: String = "", errMsg: String? = "") {
        // For the front side the name and ID are always overwritten: on failure the default empty
        // strings clear the previously recognized values. A null errMsg shows "识别失败".
        when (side) {
            IMAGE_LOAD_TYPE_ID_CARD_FRONT -> {
                this.fullName = fullName
                this.idCardNo = idCardNo
                // The status view's callback restarts the picker for the same side, which lets the
                // user retry.
                stepTwoBinding?.isvCover?.setStatusSuccessOrFail(isSuccess, errMsg ?: "识别失败") {
                    startImagePicker(IMAGE_LOAD_TYPE_ID_CARD_FRONT)
                }
                if (!isSuccess) {
                    idCardFrontImageUrl = ""
                }
            }

            IMAGE_LOAD_TYPE_ID_CARD_BACK -> {
                stepTwoBinding?.isvCoverBack?.setStatusSuccessOrFail(isSuccess, errMsg ?: "识别失败") {
                    startImagePicker(IMAGE_LOAD_TYPE_ID_CARD_BACK)
                }
                if (!isSuccess) {
                    idCardBackImageUrl = ""
                }
            }
        }
        // The next-button state is recomputed after every status change, whether success or
        // failure.
        checkNextStepAvailability()
    }

    // 检查下一步按钮可用性
    private fun checkNextStepAvailability() {
        // For example, a verified front with no back upload yet gives false, so the button stays
        // disabled.
        val canProceed = idCardFrontImageUrl.isNotEmpty() &&
                idCardBackImageUrl.isNotEmpty() &&
                fullName.isNotEmpty() && idCardNo.isNotEmpty()
        stepTwoBinding?.btnStepTwoNext?.isEnabled = canProceed
    }

    // 更新身份证信息显示
    private fun updateIdCardInfo() {
        stepThreeBinding?.apply {
            // The ID number is shown through PhoneEditText's ID_CARD format type.
            tvUserName.text = fullName
            tvUserIdNumber.setFormatType(PhoneEditText.FormatType.ID_CARD)
            tvUserIdNumber.setIdCard(idCardNo)
        }
    }

    // 流程二：进入银行卡输入流程三页
    internal fun proceedToNextStep() {
        // 第一步：调用签约接口
        val request = SimpleSubmitRequest(fullName, idCardNo, idCardFrontImageUrl, idCardBackImageUrl, true)
        // Sends the signing request with agreement fixed to true. onSimpleSubmitResult then
        // decides between the success page and step three.
        mViewModel.simpleSubmit(request)
    }

    // ==================== 绑卡处理 ====================
    fun submitBinding() {
        // The checks run in order: identity first, then both fields filled, card length of at
        // least 16, then a valid phone. Only the first failing check shows its toast.
        val cardNo = BankCardNumberFormatter.cleanCardNumber(stepThreeBinding?.etCardNo?.text.toString())
        val phoneNumber = stepThreeBinding?.etPhoneNumber?.getPurePhone() ?: ""

        // 验证流程二是否完成
        if (fullName.isEmpty() || idCardNo.isEmpty()) {
            toast("请上传身份证照片")
            return
        }

        // 验证流程三输入内容
        if (cardNo.isEmpty() || phoneNumber.isEmpty()) {
            toast("请填写完整信息")
            return
        }

        if (cardNo.length < 16) {
            toast("银行卡号格式不正确")
            return
        }

        // The != true check also rejects when the step-three binding is null.
        if (stepThreeBinding?.etPhoneNumber?.isValidMobile(phoneNumber) != true) {
            toast("请输入正确的手机号")
            return
        }

        // 准备绑卡数据
        val request = SubmitRequest(
            fullName = fullName,
            idCardNo = idCardNo,
            idCardFrontImageUrl = idCardFrontImageUrl,
            idCardBackImageUrl = idCardBackImageUrl,
            cardNo = cardNo,
            phoneNumber = phoneNumber,
            agree = stepThreeBinding?.cbAgreement?.isChecked == true
        )
        // The outcome comes back through submitResult and onBankCardInfoResult.
        mViewModel.submit(request)
    }

    // 签约结果：成功且返回银行卡信息时显示绑定成功，否则进入流程三
    private fun onSimpleSubmitResult(bankInfo: SimpleSubmitResponse?) {
        // A null reply does nothing. Success with a bank card skips straight to the success page,
        // and any other reply opens step three.
        bankInfo ?: return
        if (bankInfo.success && bankInfo.bankCard != null) {
            navigateToBindCardSuccess(bankInfo.bankCard)
        } else {
            showStepThree()
        }
    }

    private fun onBankCardInfoResult(bankInfo: BankCardInfo?) {
        // Any non-null card info means binding succeeded and the success page is shown.
        bankInfo ?: return
        navigateToBindCardSuccess(bankInfo)
    }

    private fun onBankCardOcrResult(bankInfo: BankCardInfo?) {
        // Stored even when null; the page then shows the failure state.
        bankCardOcrResult = bankInfo
        showScanResultPage(bankInfo)
    }

    private fun navigateToAgreement(url: String?) {
        // A null URL, such as from an agreement map that failed to load, makes the tap do nothing.
        if (url == null) return
        BRouterManager.navigate(url)
    }

    private fun isValidPhoneNumber(phoneNumber: String): Boolean {
        // Accepts eleven digits that start with 1 followed by 3 to 9; "13812345678" matches, while
        // "12812345678" does not.
        return Regex("^1[3-9]\\d{9}$").matches(phoneNumber)
    }

    // ==================== 辅助方法 ====================
    internal fun startImagePicker(side: String) {
        // The branches differ in the ImagePickerCropConfig flag (true only for the bank card) and
        // in the callbacks. Bank-card errors only show a toast, while ID-card errors also mark
        // that side failed.
        if (side == IMAGE_LOAD_TYPE_BANK_CARD) {
            ImagePickerManager.with(this)
                .setTakePhotoEnabled(true)
                .setCropConfig(ImagePickerCropConfig(true))
                .setAutoUpload(true)  // 开启自动上传
                .setUploadType(UploadType.DEFAULT)  // 设置上传类型
                .setOnLoading { onUploadLoading(it) } // 加载状态回调
                .setOnError { onUploadError(it) } // 上传错误回调
                .setOnImageSelected { onBankCardImageSelected(it) } // 单张图片选择回调（裁剪完成后）
                .setOnUploadSuccess { onBankCardUploadFinished(it) }
                .start()
        } else {
            ImagePickerManager.with(this)
                .setTakePhotoEnabled(true)
                .setCropConfig(ImagePickerCropConfig(false))
                .setAutoUpload(true)  // 开启自动上传
                .setUploadType(UploadType.DEFAULT)  // 设置上传类型
                .setOnLoading { onUploadLoading(it) } // 加载状态回调
                .setOnError { onIdCardUploadError(side, it) } // 上传错误回调
                .setOnImageSelected { onIdCardImageSelected(side, it) } // 单张图片选择回调（裁剪完成后）
                .setOnUploadSuccess { onIdCardUploadFinished(side, it) }
                .start()
        }
    }

    private fun onUploadLoading(isLoading: Boolean) {
        // The same loading dialog is shared with the OCR wait in showScanResultPageWithImage.
        if (isLoading) {
            showLoading("图片上传中...")
        } else {
            dismissLoading()
        }
    }

    private fun onUploadError(errorMsg: String) {
        // 可以显示错误提示
        toast(errorMsg)
    }

    private fun onBankCardImageSelected(imageUrl: String) {
        // Opens the scan page with the local image; OCR waits until the upload reports success.
        LogUtil.e("--------msg", " --- ------ -- -setOnImageSelected: $imageUrl")
        showScanResultPageWithImage(imageUrl)
    }

    /**
     * A null upload result triggers no OCR.
     */
    private fun onBankCardUploadFinished(result: FileUploadBean?) {
        // 处理上传的图片路径信息
        result?.let {
            handleBankCardUploadResult(it)
        }
    }

    private fun onIdCardUploadError(side: String, errorMsg: String) {
        // 可以显示错误提示
        toast(errorMsg)
        // The side is marked failed, which clears its URL and, for the front, the name and ID.
        updateIdCardStatus(side, false, errMsg = errorMsg)
    }

    private fun onIdCardImageSelected(side: String, imageUrl: String) {
        LogUtil.e("--------msg", " --- ------ -- -setOnImageSelected: $imageUrl")
        // Only a preview here; verification starts after the upload completes.
        handleImageUploadResultShowImage(side, imageUrl)
    }

    private fun onIdCardUploadFinished(side: String, result: FileUploadBean?) {
        // 处理上传的图片路径信息
        result?.let {
            // A null upload result leaves the side's status unchanged.
            handleImageUploadResult(side, it)
        }
    }

    /**
     * Numbers of 8 or more characters keep their first and last four, so "12345678" becomes "1234
     * **** **** 5678"; shorter ones are returned unchanged.
     */
    private fun maskCardNumber(cardNo: String): String {
        // 示例 cardNo = "6222021234561234"
        if (cardNo.length >= 8) {
            val start = cardNo.substring(0, 4)  // 取前4位: "6222"
            val end = cardNo.substring(cardNo.length - 4)  // 取后4位: "1234"
            return "$start **** **** $end"  // 格式化输出: "6222 **** **** 1234"
        }
        return cardNo  // 如果卡号长度不足8，则直接返回原卡号
    }
}
