package com.ndm.korean.ui;

import android.app.Activity;

public class TestActivity extends Activity {
}
