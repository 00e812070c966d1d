/*
 * Runs a bank-card binding screen that switches between three panels: the entry form, a
 * scan-result panel and a success panel, the last two inflated lazily from view stubs. Each form
 * field updates a validity flag, and together the flags enable the submit button. Scanning goes
 * through the image picker, which uploads the photo, then the view model's OCR call, then its
 * observer, which fills the scan panel; confirming copies the card number into the form.
 * Submitting calls the view model, whose result observer opens the success panel. Back navigation
 * from either extra panel returns to the form instead of closing the screen.
 */
package com.rallalor.business.user.bank.ui

import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import androidx.activity.viewModels
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.isVisible
import com.rallalor.base.extension.show
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.singleClickCheckLogin
import com.rallalor.base.glide.setUrl
import com.rallalor.base.glide.setUrlRoundFitCenter
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.imageloader.picker.ImagePickerManager
import com.rallalor.business.bcommon.imageloader.upload.UploadType
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.bcommon.utils.BankCardNumberFormatter
import com.rallalor.business.user.R
import com.rallalor.business.user.bank.entity.BankCardInfo
import com.rallalor.business.user.bank.mv.ReceivingAccountViewModel
import com.rallalor.business.user.databinding.ActivityAddBankCardBinding
import com.rallalor.business.user.databinding.StubViewBankAddSuccessLayoutBinding
import com.rallalor.business.user.databinding.StubViewBankScanResultLayoutBinding
import com.rallalor.common.utils.pictureselector.ImagePickerCropConfig
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddBankCardActivity : Hilt_AddBankCardActivity<ActivityAddBankCardBinding, ReceivingAccountViewModel>() {

    override val mViewModel: ReceivingAccountViewModel by viewModels()

    private var isFullNameValid = false
    private var isCardNoValid = false
    private var isPhoneValid = false
    private var isAgreementChecked = false
    /**
     * Holds the last OCR result from the observer; cleared whenever the form panel is shown again.
     */
    private var bankCardOcrResult: BankCardInfo? = null
    /**
     * Bank name from the last successful scan, used as a fallback on the success panel when the
     * add result carries no bank name.
     */
    private var scanCardName: String? = null

    /**
     * Stays null until the scan-result stub is first inflated, so every use goes through a
     * null-safe call.
     */
    private var scanResultBinding: StubViewBankScanResultLayoutBinding? = null
    private var bankAddSuccessBinding: StubViewBankAddSuccessLayoutBinding? = null

    /**
     * Shared by the title-bar back action and the system back action to leave either extra panel
     * and restore the form.
     */
    private fun backToAddBankLayout() {
        scanResultBinding?.root?.hide()
        bankAddSuccessBinding?.root?.hide()

        mBinding.llAddBankLayout.show()
        mBinding.titleView.title = "银行卡绑定"
        bankCardOcrResult = null

        // Clears the scan field so a later scan does not start with the previous number.
        scanResultBinding?.etScanCardNo?.setText("")
    }

    /**
     * Applies the same 16-digit minimum as the form, so a number copied from the scan panel
     * enables submit in the same way as a typed one.
     */
    fun confirmScanResult() {
        val cardNo =
            BankCardNumberFormatter.cleanCardNumber(scanResultBinding?.etScanCardNo?.text.toString())

        if (cardNo.isEmpty()) {
            toast("请输入银行卡号")
            return
        }

        if (cardNo.length < 16) {
            toast("银行卡号格式不正确")
            return
        }

        val formattedCardNo = BankCardNumberFormatter.formatCardNumber(cardNo)
        mBinding.etCardNo.setText(formattedCardNo)
        // Always true here, because empty numbers returned earlier.
        isCardNoValid = cardNo.isNotEmpty()

        updateSubmitButtonState()

        backToAddBankLayout()
    }

    fun returnToAccountList() {
        finish()
    }

    private fun setupBankAddSuccessListeners() {
        bankAddSuccessBinding?.let { binding ->
            binding.btnReturnToAccount.singleClick {
                returnToAccountList()
            }
        }
    }

    private fun setupListeners() {
        mBinding.etFullName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isFullNameValid = s.toString().isNotEmpty()
                updateSubmitButtonState()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        BankCardNumberFormatter.addFormatting(mBinding.etCardNo) { text ->
            val cleanText = BankCardNumberFormatter.cleanCardNumber(text)
            // Sixteen digits is the threshold, so a twelve-digit cleaned number keeps submit
            // disabled while the user types.
            isCardNoValid = cleanText.length >= 16
            updateSubmitButtonState()
        }

        mBinding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field through getPurePhone instead of the raw text in s, so validation
                // sees the same value that is later submitted.
                val phone = mBinding.etPhoneNumber.getPurePhone()
                isPhoneValid = mBinding.etPhoneNumber.isValidMobile(phone)
                updateSubmitButtonState()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        mBinding.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
            isAgreementChecked = isChecked
            updateSubmitButtonState()
        }

        mBinding.ivScanCard.singleClick {
            startImagePicker()
        }

        // The flags only control whether the button is enabled; validateForm checks every field
        // again on click and shows the error next to the field that failed.
        mBinding.btnSubmit.singleClickCheckLogin {
            if (validateForm()) {
                submitForm()
            }
        }
    }

    private fun setupScanResultListeners() {
        scanResultBinding?.let { binding ->
            BankCardNumberFormatter.addFormatting(binding.etScanCardNo)

            binding.btnConfirmScan.singleClick {
                confirmScanResult()
            }
        }
    }

    private fun setupTitleView() {
        // Mirrors onBackPressed so the toolbar back arrow and the system back button behave the
        // same way.
        mBinding.titleView.onLeftClickListener = {
            when {
                scanResultBinding?.root?.isVisible == true -> {
                    backToAddBankLayout()
                }

                bankAddSuccessBinding?.root?.isVisible == true -> {
                    backToAddBankLayout()
                }

                else -> {
                    finish()
                }
            }
        }
    }

    private fun showBankAddSuccessPage(bankCardInfo: BankCardInfo?) {
        mBinding.llAddBankLayout.hide()
        scanResultBinding?.root?.hide()

        // Inflates and binds only once, because a view stub can be inflated a single time; later
        // calls reuse the binding and its listeners.
        if (bankAddSuccessBinding == null) {
            val inflate = mBinding.viewStubBankAddSuccess.inflate()
            bankAddSuccessBinding = StubViewBankAddSuccessLayoutBinding.bind(inflate)
            setupBankAddSuccessListeners()
        }

        mBinding.titleView.title = "绑定结果"

        bankAddSuccessBinding?.let { binding ->
            binding.root.show()

            binding.titleView.hide()

            binding.ivSuccessBankLogo.setUrl(bankCardInfo?.bankIcon, R.drawable.ic_photo_defualt)
            val bankName =
                bankCardInfo?.bankName ?: scanCardName ?: ""

            // Falls back to the form's text, which keeps any formatting; only surrounding
            // whitespace is trimmed.
            var cardNo = bankCardInfo?.cardNo
                ?: mBinding.etCardNo.text.trim().toString()

            binding.tvSuccessBankName.text = bankName.ifEmpty { "未知银行卡" }

            binding.tvBankAddText.text = "绑定成功"
            binding.btnReturnToAccount.text = "返回收款账户"
            binding.ivBandStatus.setImageResource(R.drawable.ic_band_success)

            // Mask the middle digits, keeping the first and last four
            if (cardNo.length >= 8) {
                val prefix = cardNo.substring(0, 4)
                val suffix = cardNo.substring(cardNo.length - 4)
                cardNo = "$prefix **** **** $suffix"
            }
            binding.tvSuccessCardNo.text = cardNo
        }
    }

    private fun showScanResultPage(bankCardInfo: BankCardInfo?) {
        // Ends the loading state started in showScanResultPageWithImage, whether or not
        // recognition succeeded.
        dismissLoading()

        scanResultBinding?.let { binding ->
            binding.titleView.hide()

            // A null result or an empty card number counts as a failed scan; this returns before
            // scanCardName is set and before the result block is shown.
            if (bankCardInfo == null || bankCardInfo.cardNo.isEmpty()) {
                binding.scanResultText.text = "扫描失败"
                return
            }

            binding.scanResultText.text = "扫描成功"
            binding.etScanCardNo.setText(bankCardInfo.cardNo)
            binding.tvBankName.text = "银行名称：${bankCardInfo.bankName}"
            binding.tvCardNo.text = "卡号：${bankCardInfo.cardNo}"
            binding.llOcrResult.show()
            scanCardName = bankCardInfo.bankName
        }
    }

    private fun showScanResultPageWithImage(imageUrl: String) {
        // Resets the scanned bank name so a name from an earlier scan cannot appear on the success
        // panel if this scan fails.
        scanCardName = ""
        mBinding.llAddBankLayout.hide()

        if (scanResultBinding == null) {
            val inflate = mBinding.viewStubScanResult.inflate()
            scanResultBinding = StubViewBankScanResultLayoutBinding.bind(inflate)
            setupScanResultListeners()
        }

        mBinding.titleView.title = "扫描银行卡"
        // This loading indicator stays up until the OCR observer reaches showScanResultPage.
        showLoading("正在识别银行卡信息...")

        scanResultBinding?.let { binding ->
            binding.root.show()
            binding.titleView.hide()
            // The corner value is 16 dp converted to pixels with the system display metrics; at
            // density 3.0 that gives 48.
            binding.ivBankCard.setUrlRoundFitCenter(
                imageUrl,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
            // Hides the previous recognition details until the new OCR result arrives.
            binding.llOcrResult.hide()
        }
    }

    fun startImagePicker() {
        ImagePickerManager.with(this)
            .setTakePhotoEnabled(true)
            .setCropConfig(
                ImagePickerCropConfig(false)
            )
            .setAutoUpload(true)
            .setUploadType(UploadType.DEFAULT)
            .setOnLoading { isLoading ->
                if (isLoading) {
                    showLoading("图片上传中...")
                } else {
                    dismissLoading()
                }
            }
            .setOnError { error ->
                toast(error)
            }
            .setOnImageSelected { url ->
                LogUtil.e("--------msg", " --- ------ -- -setOnImageSelected: $url")
                showScanResultPageWithImage(url)
            }
            .setOnUploadSuccess { result ->
                result?.url?.let { imageUrl ->
                    mViewModel.bankCardOcr(imageUrl)
                }
            }
            .start()
    }

    fun submitForm() {
        val cardNo = BankCardNumberFormatter.cleanCardNumber(mBinding.etCardNo.text.toString()).trim()
        val phone = mBinding.etPhoneNumber.getPurePhone()
        val isChecked = mBinding.cbAgreement.isChecked

        mViewModel.addBankCard(cardNo, phone, isChecked)

    }

    /**
     * The button is enabled only when all four flags are true; any listener that changes a flag
     * calls this method.
     */
    private fun updateSubmitButtonState() {
        mBinding.btnSubmit.isEnabled =
            isFullNameValid && isCardNoValid && isPhoneValid && isAgreementChecked
    }

    fun validateForm(): Boolean {
        val fullName = mBinding.etFullName.text.toString()
        val cardNo = BankCardNumberFormatter.cleanCardNumber(mBinding.etCardNo.text.toString())
        val phone = mBinding.etPhoneNumber.getPurePhone()

        if (fullName.isEmpty()) {
            mBinding.etFullName.error = "请输入银行卡户名"
            return false
        }

        if (cardNo.isEmpty()) {
            mBinding.etCardNo.error = "请输入银行卡号"
            return false
        }

        if (cardNo.length < 16) {
            mBinding.etCardNo.error = "银行卡号格式不正确"
            return false
        }

        if (!mBinding.etPhoneNumber.isValidMobile(phone)) {
            mBinding.etPhoneNumber.error = "请输入正确的手机号"
            return false
        }

        if (!mBinding.cbAgreement.isChecked) {
            toast("请先同意协议")
            return false
        }

        return true
    }

    override fun createVB(): ActivityAddBankCardBinding {
        return ActivityAddBankCardBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setupListeners()
        setupTitleView()
    }

    override fun initData() {
        // When an identity name is known, it fills the name field and locks it so the account
        // holder's name cannot be edited.
        UserInfoManager.getIdentityName()?.let {
            mBinding.etFullName.setText(it)
            mBinding.etFullName.isEnabled = false
        }
    }

    override fun initObserve() {
        // Stores the result first, then renders it; showScanResultPage does nothing if the scan
        // panel was never inflated.
        mViewModel.bankCardOcrResult.observe(this) { bankCardInfo ->
            bankCardOcrResult = bankCardInfo
            showScanResultPage(bankCardInfo)
        }

        mViewModel.bankAddResult.observe(this) {
            // Only a result whose first value is true switches panels; a false result leaves the
            // form showing.
            if (it.first) {
                showBankAddSuccessPage(it.second)
            }
        }
    }

    override fun onBackPressed() {
        when {
            scanResultBinding?.root?.isVisible == true -> {
                backToAddBankLayout()
            }

            bankAddSuccessBinding?.root?.isVisible == true -> {
                backToAddBankLayout()
            }

            else -> {
                super.onBackPressed()
            }
        }
    }

    /**
     * Shows errors as a toast and ignores the key, so every error looks the same on this screen.
     */
    override fun showError(msg: String, key: String?) {
        toast(msg)
    }
}
