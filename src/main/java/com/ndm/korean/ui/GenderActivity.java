/*
 * Shows the gender screen and hands each of its two buttons to its own listener; what a choice
 * stores is left to those listeners.
 */
package com.ndm.korean.ui;

import android.app.Activity;
import android.os.Bundle;

import unnamed.GenderFemaleClickListener;
import unnamed.GenderMaleClickListener;
import unnamed.R;

/**
 * Picks the voice gender: the phrases' text, sound and pronunciation follow it.
 */
public class GenderActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which look up views in it.
        setContentView(R.layout.gender_screen);
        findViewById(R.id.gender_male_button).setOnClickListener(new GenderMaleClickListener(this));
        findViewById(R.id.gender_female_button).setOnClickListener(new GenderFemaleClickListener(this));
    }
}
