// Stand-in for appcompat-v7, an AAR that Maven can not use.
package android.support.v7.app;

import android.app.Activity;

/**
 * Empty here; appcompat's class extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
