package extensions

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens this app's page in the Play Store. */
val Context.storeIntent: Intent
    get() = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

/**
 * A mail to the developer carrying the star rating and the feedback text. The address is left to
 * the user, as the app has none to hand.
 */
fun Context.feedbackIntent(rating: Int, feedback: String): Intent =
    Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_SUBJECT, "$packageName: $rating/5")
        .putExtra(Intent.EXTRA_TEXT, "Rating: $rating/5\n$feedback")
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
