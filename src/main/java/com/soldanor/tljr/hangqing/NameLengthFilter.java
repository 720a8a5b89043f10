/*
 * Input filter that limits a name field: once the field's current text measures 20 or more by
 * AppUtil.chineseAwareLength, every insertion is dropped. Otherwise the inserted text passes
 * through AppUtil.truncateTo20.
 */
package com.soldanor.tljr.hangqing;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import com.soldanor.tljr.imageload.AppUtil;

final class NameLengthFilter implements InputFilter {
	final StockGroupView groupView;
	private final EditText nameField;

	NameLengthFilter(StockGroupView stockGroupView, EditText nameField) {
		this.groupView = stockGroupView;
		this.nameField = nameField;
	}

	public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		// Returning "" for a deletion still deletes, so text at the limit can always be shortened.
		return AppUtil.chineseAwareLength(this.nameField.getText().toString()) >= 20 ? "" : AppUtil.truncateTo20("" + source);
	}
}
