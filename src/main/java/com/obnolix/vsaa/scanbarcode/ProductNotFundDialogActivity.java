package com.obnolix.vsaa.scanbarcode;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.obnolix.vsaa.R;

/**
 * Dialog screen shown when a scanned code is no known product. Its button closes it with RESULT_OK, which lets the
 * scanner scan again.
 */
public class ProductNotFundDialogActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_not_found_dialog);
		setFinishOnTouchOutside(false);
		Button okButton = (Button) findViewById(R.id.productNotFoundOkButton);
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_OK);
				finish();
			}
		});
	}
}
