/*
 * Validates the registration form before calling submitRegister. Every field is trimmed, and the
 * checks run in a fixed order; the first failure shows its own result code and focuses the field
 * involved. Only when all checks pass does it set AppConfig.loginFlag to false and submit.
 */
package com.soldanor.tljr.wxapi;

import android.view.View;

import com.soldanor.tljr.appinfo.AppConfig;

final class RegisterSubmitListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterSubmitListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CharSequence username = this.activity.usernameInput.getText().toString().trim();
        CharSequence password = this.activity.passwordInput.getText().toString().trim();
        CharSequence confirmPassword = this.activity.confirmPasswordInput.getText().toString().trim();
        CharSequence inviteCode = this.activity.inviteCodeInput.getText().toString().trim();
        // Whitespace-only input counts as empty because of the trim above.
        if (username.length() == 0) {
            this.activity.showResultMessage(-2001);
            this.activity.usernameInput.requestFocus();
        } else if (password.length() == 0) {
            this.activity.passwordInput.requestFocus();
            this.activity.showResultMessage(-2002);
        } else if (confirmPassword.length() == 0) {
            this.activity.showResultMessage(-2003);
            this.activity.confirmPasswordInput.requestFocus();
        } else if (username.length() < 6) {
            this.activity.showResultMessage(-2008);
            this.activity.usernameInput.requestFocus();
        } else if (password.length() < 6) {
            this.activity.showResultMessage(-2009);
            this.activity.passwordInput.requestFocus();
        } else if (!password.equals(confirmPassword)) {
            this.activity.showResultMessage(-2004);
            this.activity.confirmPasswordInput.requestFocus();
        } else if (!this.activity.inviteCodeVisible || inviteCode.length() != 0) {
            AppConfig.loginFlag = false;
            this.activity.submitRegister();
        } else {
            this.activity.showResultMessage(-2006);
            this.activity.inviteCodeInput.requestFocus();
        }
    }
}
