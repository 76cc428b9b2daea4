/*
 * Shows every DataClass value on its own line, in key order, and takes its title from an optional
 * extra that newIntent sets.
 */
package com.test.app.white;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.test.app.R;

public class TextActivity extends AppCompatActivity {

  private TextView descriptionText;
  private static final String TITLE = "title";


  public static Intent newIntent(Context context, String title) {
    Intent intent = new Intent(context, TextActivity.class);
    intent.putExtra(TITLE, title);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_text);
    descriptionText = findViewById(R.id.details_text);
    // init runs on each creation but puts the same five keys, so entries are overwritten rather
    // than repeated.
    DataClass.init();
    descriptionText.setText(TextUtils.join("\n", DataClass.getStrings().values()));
    if (getIntent().hasExtra(TITLE)) setTitle(getIntent().getStringExtra(TITLE));
  }
}
