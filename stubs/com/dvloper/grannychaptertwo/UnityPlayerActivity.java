// Stand-in for the Unity engine's player activity, which is not rebuilt.
package com.dvloper.grannychaptertwo;

import android.app.Activity;

/**
 * Unlike Unity's player activity, this starts no player and adds no view.
 */
public class UnityPlayerActivity extends Activity {
}
