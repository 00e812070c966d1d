package login

/**
 * 身份对话框所需上下文。
 */
data class IdentityDialogPayload(
    val confirmToken: String,
    val phone: String,
    val expireAt: Long,
)
