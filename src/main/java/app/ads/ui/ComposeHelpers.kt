/*
 * Top-level helpers for an Android Compose app, plus the settings, clock, time-picker and
 * ad-banner composables built from them. The non-UI helpers cover several areas: they classify
 * code points, adjust typeface weight, prepare file paths and convert camera or surface rotations.
 * They also measure layout coordinates and text layouts, and suspend until a lifecycle is started.
 * Several geometry helpers build on each other: getBoundsInWindow and clippedBounds both start
 * from getRootNode, and getIntersectionOffsets calls getSelectionOffset once per rectangle.
 * SettingsScreen stacks three SettingItem cards around a native ad view. Each card keeps its own
 * remembered expand state and reports switch changes through callbacks. The overloads that take a
 * composer and changed flags forward to the plain composables.
 */
package app.ads.ui

import E0.b1_2
import V2.w_2
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.view.View
import android.widget.EditText
import androidx.activity.FullyDrawnReporterOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pridatra.flaskalert.R
import j6.b_2
import kotlinx.coroutines.suspendCancellableCoroutine
import app.ads.BannerType
import app.theme.AccentColor
import app.theme.appTextStyle
import app.ui.util.a_2
import w0.C_2
import w0.m0_2
import java.io.File
import java.util.Date
import kotlin.coroutines.resume
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * Volatile, so a value one thread writes is seen by reads on other threads.
 */
@Volatile
@JvmField
var cachedInstance: CachedInstance? = null

/**
 * Works on whole code points, so a supplementary character is classified as one unit. It compares
 * the general category from Character.getType against seven fixed category codes.
 */
fun isPunctuation(codePoint: Int): Boolean {
    val type: Int = Character.getType(codePoint)
    return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
}

/**
 * Extends Character.isWhitespace with one extra code point, which is accepted whatever
 * isWhitespace says about it.
 */
fun isWhitespaceChar(c: Int): Boolean {
    return Character.isWhitespace(c) || c == 160
}

// Whitespace other than line separators, paragraph separators and '\n'.
fun isBreakingSpace(c: Int): Boolean {
    // Only code points that pass isWhitespaceChar reach the category check, so the extra code
    // point accepted there also counts here.
    if (isWhitespaceChar(c)) {
        val type: Int = Character.getType(c)
        if (type != 14 && type != 13 && c != 10) {
            return true
        }
    }
    return false
}

/**
 * Returns a new typeface only on API 31 or later, when the configuration's weight adjustment is
 * set (not Int.MAX_VALUE, the undefined marker) and not zero, and a typeface was given.
 */
fun adjustTypefaceWeight(configuration: Configuration, typeface: Typeface?): Typeface? {
    if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Int.MAX_VALUE &&
        configuration.fontWeightAdjustment != 0 && typeface != null
    ) {
        val weight = typeface.weight
        // The sum is clamped to the valid weight range 1 to 1000, and italic style is kept. For
        // example, weight 400 with adjustment 300 becomes 700, and 900 with adjustment 300 clamps
        // to 1000.
        return Typeface.create(
            typeface,
            (configuration.fontWeightAdjustment + weight).coerceIn(1, 1000),
            typeface.isItalic
        )
    }
    // Null tells the caller there is nothing to change, so the original typeface should be kept.
    return null
}

fun zeroOffset(coordinates: LayoutCoordinates): Offset {
    return coordinates.O(Offset.Zero)
}

fun View.setFullyDrawnOwner(fullyDrawnReporterOwner: FullyDrawnReporterOwner) {
    // The owner is kept as a keyed tag on the view, so it can be read back later only through that
    // same key.
    setTag(2131362515, fullyDrawnReporterOwner)
}

fun Spannable.clearSpans(ranges: List<AnnotatedString.Range<*>>) {
    if (ranges.size > 0) {
        val range = ranges[0]
        if (range.item != null) {
            throw ClassCastException()
        }
        val spans = getSpans(range.start, range.end, w_2::class.java)
        for (span in spans) {
            removeSpan(span)
        }
        throw NullPointerException()
    }
}

fun Modifier.wrapInBox(): Modifier = composed(inspectorInfo = NoInspectorInfo, factory = b1_2(null, 3))

/**
 * Shrinks both radii by the same width and floors each at zero. For example, radius (12, 8) with
 * width 10 gives (2, 0).
 */
fun CornerRadius.insetSize(width: Float): CornerRadius =
    CornerRadius(max(0f, x - width), max(0f, y - width))

/**
 * Only 0 to 3 are accepted, mapped to quarter turns: 1 gives 90 and 3 gives 270. Any other value
 * throws.
 */
fun Int.surfaceRotationToDegrees(): Int {
    return when (this) {
        0 -> 0
        1 -> 90
        2 -> 180
        3 -> 270
        else -> throw IllegalArgumentException("Unsupported surface rotation: $this")
    }
}

/**
 * Makes sure the directory exists, then returns a File for the name inside it. The file itself is
 * not created here.
 */
fun ensureFileInDirectory(directory: String, filename: String): File {
    val dir = File(directory)
    // A plain file at the directory path is deleted first, so mkdirs can create a directory in its
    // place.
    if (dir.isFile) dir.delete()
    if (!dir.exists()) {
        dir.mkdirs()
    }

    return File(dir, filename)
}

/**
 * These helpers always throw. Their return type is Unit, not Nothing, so Kotlin still treats code
 * after a call as reachable.
 */
fun throwIllegalArgument(message: String) {
    throw IllegalArgumentException(message)
}

fun throwIllegalState(message: String) {
    throw IllegalStateException(message)
}

// Rounds half up to one decimal place.
fun formatOneDecimal(value: Float): String {
    // NaN and infinities are handled before scaling, because toInt would turn NaN into 0 and
    // saturate infinities at the Int limits.
    if (value.isNaN()) {
        return "NaN"
    }
    if (value.isInfinite()) {
        return if (value < 0f) "-Infinity" else "Infinity"
    }
    // Always yields one decimal, so the multiplier is 10.
    val decimals = max(1, 0)
    val multiplier = 10f.pow(decimals)
    val scaled = value * multiplier
    // toInt truncates toward zero, and the fraction left over decides whether to add one step.
    val truncated = scaled.toInt()
    // For example, 1.25 scales to 12.5 and truncates to 12. The fraction 0.5 rounds up to 13,
    // which gives 1.3 and the string "1.3". Likewise 2.0 gives "2.0".
    val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / multiplier
    return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
}

fun throwUnsupportedOperation() {
    throw UnsupportedOperationException()
}

@Composable
fun AdBanner(
    modifier: Modifier = Modifier.fillMaxWidth().background(Color(0xFFF9F9F9)),
    adUnit: String,
    adUnitName: String,
    bannerType: BannerType = BannerType.BANNER_ADAPTIVE,
    autoLoad: Boolean = true,
    showLabel: Boolean = true
) {
    // No ad views in previews.
    if (LocalInspectionMode.current) {
        return
    }
    // The same modifier sizes the outer Box and is also handed to BannerAdContent.
    Box(modifier = modifier) {
        BannerAdContent(showLabel, autoLoad, adUnitName, adUnit, bannerType, modifier)
    }
}

@Composable
fun ShowDateLabels(modifier: Modifier = Modifier) {
    // currentDate is the single source for both labels. The derived texts re-read it, so any write
    // to it updates the time and the date together.
    val currentDate = remember { mutableStateOf(Date()) }
    val timeText = remember { derivedStateOf { formatClockTime(currentDate.value) } }
    val dateText = remember { derivedStateOf { formatClockDate(currentDate.value) } }
    // Keyed on Unit, so updateClock starts once when this composable enters composition and is
    // cancelled when it leaves. It receives the state holder itself, not a snapshot.
    LaunchedEffect(Unit) {
        updateClock(currentDate)
    }
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = timeText.value, style = appTextStyle(400, 70))
        Text(text = dateText.value, style = appTextStyle(400, 16))
    }
}

@Composable
fun ActionRow(onClick: () -> Unit, onClose: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    // Taps anywhere on the full-screen column go to onClick, with no indication drawn for them.
    Column(
        modifier = Modifier.fillMaxSize()
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(100.dp))
        ShowDateLabels()
        Column(
            modifier = C_2.a(Modifier.fillMaxWidth())
                .padding(horizontal = 20.dp, vertical = 24.dp)
                .composed(inspectorInfo = NoInspectorInfo, factory = m0_2()),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Bottom),
            horizontalAlignment = Alignment.Start
        ) {
            // Clip comes first, so the whole 24 dp box is circular. The 2 dp padding before
            // background leaves the grey fill in the inner 20 dp inside that circle. align(End)
            // pushes the button right in an otherwise start-aligned column.
            CloseButton(
                onClose,
                Modifier.clip(CircleShape)
                    .size(24.dp)
                    .padding(2.dp)
                    .background(Color(0xCC8D8D8D))
                    .align(Alignment.End),
                false,
                null,
                null
            )
            BottomContent()
        }
    }
}

@Composable
fun HorizontalPager(
    state: PagerState,
    modifier: Modifier,
    contentPadding: PaddingValues,
    pageSize: PageSize = PageSize.Fill,
    beyondViewportPageCount: Int,
    pageSpacing: Dp = 0.dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: TargetedFlingBehavior = PagerDefaults.flingBehavior(state = state),
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageNestedScrollConnection: NestedScrollConnection =
        PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
    snapPosition: SnapPosition = SnapPosition.Start,
    pageContent: @Composable PagerScope.(page: Int) -> Unit
) {
    // Forwards every argument unchanged to the foundation HorizontalPager. Unlike there,
    // contentPadding and beyondViewportPageCount must be passed explicitly, and the fling and
    // nested-scroll defaults are built from the given state.
    androidx.compose.foundation.pager.HorizontalPager(
        state = state,
        modifier = modifier,
        contentPadding = contentPadding,
        pageSize = pageSize,
        beyondViewportPageCount = beyondViewportPageCount,
        pageSpacing = pageSpacing,
        verticalAlignment = verticalAlignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        reverseLayout = reverseLayout,
        key = key,
        pageNestedScrollConnection = pageNestedScrollConnection,
        snapPosition = snapPosition,
        pageContent = pageContent
    )
}

@Composable
fun ObserveLifecycle(
    lifecycleOwner: LifecycleOwner,
    onEvent: (Lifecycle.Event) -> Unit,
    onDisposed: () -> Unit
) {
    // Keyed on the owner: when a different owner arrives, the old observer is removed and
    // onDisposed runs before a new observer is added. The observer keeps the onEvent it was
    // created with, so a new lambda for the same owner is not picked up.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> onEvent(event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            // Runs after removal, so no further events reach onEvent once onDisposed is called.
            onDisposed()
        }
    }
}

@Composable
fun SettingItem(
    titleRes: Int,
    iconRes: Int,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit = {},
    showSwitch: Boolean = true,
    content: (@Composable () -> Unit)? = null,
    onClick: () -> Unit = {}
) {
    // Cards start expanded. The flag only matters when content is non-null.
    val expanded = remember { mutableStateOf(true) }
    Column(
        modifier = Modifier.fillMaxWidth()
            .clip(CardShape)
            .background(Color(0xFF2B2B2B), CardShape)
            .clickableRow(remember(onClick) { { onClick() } })
            .padding(horizontal = 10.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(14.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppIcon(Modifier.size(20.dp), iconRes, AccentColor)
            Text(
                text = stringResource(titleRes),
                modifier = Modifier.weight(1f),
                style = appTextStyle(500, 15)
            )
            // With no content the chevron is made fully transparent rather than removed. It keeps
            // its 20 dp slot, so the title width stays the same with or without content.
            AppIcon(
                Modifier.size(20.dp)
                    .alpha(if (content == null) 0f else 1f)
                    .plainClickable(remember { { expanded.value = !expanded.value } }),
                if (expanded.value) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down
            )
            if (showSwitch) {
                Switch(
                    checked = checked,
                    onCheckedChange = remember(checked, onCheckedChange) { { _: Boolean -> onCheckedChange(!checked) } },
                    colors = switchColors(AccentColor)
                )
            }
        }
        // Content shows only when it exists and the card is expanded, and appearing or
        // disappearing is animated.
        AnimatedVisibility(visible = content != null && expanded.value) {
            content?.invoke()
        }
    }
}

/**
 * Returns prefix plus ".temp" inside the directory, for example "log" becomes "log.temp". The same
 * prefix always yields the same path, and the file is not created here.
 */
fun createTempFile(directory: String, prefix: String): File {
    val dir = File(directory)
    if (dir.isFile) dir.delete()
    if (!dir.exists()) {
        dir.mkdirs()
    }

    return File(dir, "$prefix.temp")
}

@Composable
fun CheckboxRow(
    labelRes: Int,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // Despite its name, the row shows a switch followed by a label that takes the remaining width.
    // The switch reports the negation of the current checked, as in SettingItem.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Switch(
            checked = checked,
            onCheckedChange = remember(onCheckedChange, checked) { { _: Boolean -> onCheckedChange(!checked) } },
            colors = switchColors(AccentColor)
        )
        Text(
            text = stringResource(labelRes),
            modifier = Modifier.weight(1f),
            style = appTextStyle(400, 14)
        )
    }
}

@Composable
fun SettingsScreen(
    state: SettingsState,
    onPrimaryChange: (Boolean) -> Unit,
    onSecondaryChange: (Boolean) -> Unit,
    onThirdClick: () -> Unit,
    onSecondaryAction: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both switchable cards read their checked state from SettingsState and send changes
        // straight to the matching callback. Each has its own expandable content built from the
        // same state.
        SettingItem(
            titleRes = R.string.call_alert,
            iconRes = R.drawable.ic_call_alert,
            checked = state.primaryEnabled.value,
            onCheckedChange = remember(onPrimaryChange) { { enabled: Boolean -> onPrimaryChange(enabled) } },
            content = { PrimarySettingContent(state) }
        )
        NativeAdView(
            modifier = Modifier.fillMaxWidth(),
            nativeAd = nativeAdState.value,
            layoutRes = R.layout.native_small,
            loadingLayoutRes = R.layout.layout_shimmer_native_small
        )
        SettingItem(
            titleRes = R.string.notification_alert,
            iconRes = R.drawable.ic_notification_alert,
            checked = state.secondaryEnabled.value,
            onCheckedChange = remember(onSecondaryChange) { { enabled: Boolean -> onSecondaryChange(enabled) } },
            content = { SecondarySettingContent(onSecondaryAction, state) }
        )
        // The third card has no switch, so checked = true has no visible effect; a tap on the card
        // runs onThirdClick.
        SettingItem(
            titleRes = R.string.advanced_setting,
            iconRes = R.drawable.ic_advanced,
            checked = true,
            showSwitch = false,
            onClick = remember(onThirdClick) { { onThirdClick() } }
        )
    }
}

@Composable
fun TimePicker(
    modifier: Modifier,
    labelRes: Int,
    time: Int,
    onTimeChange: (Int) -> Unit
) {
    // The dialog is closed at first. Tapping the row opens it, and both dismissal and confirmation
    // close it again.
    val showDialog = remember { mutableStateOf(false) }
    Row(
        modifier = modifier.padding(vertical = 4.dp)
            .clip(CircleShape)
            .background(Color.White.copy(alpha = 0.06f))
            .plainClickable(remember { { showDialog.value = true } })
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(labelRes),
            color = Color.LightGray,
            style = appTextStyle(400, 14)
        )
        // Keyed on time, so the text is recomputed only when a different time is passed in.
        val timeText = remember(time) { derivedStateOf { formatTimeOfDay(time) } }
        Text(
            text = timeText.value,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Center,
            style = appTextStyle(500, 14)
        )
        AppIcon(Modifier.size(20.dp), R.drawable.ic_chevron_down)
    }
    val minute = remember(time) { derivedStateOf { minuteOf(time) } }
    val hour = remember(time) { derivedStateOf { hourOf(time) } }
    // Hour and minute come from the current time and are recomputed when it changes.
    TimePickerDialog(
        showDialog.value,
        remember { { showDialog.value = false } },
        hour.value,
        minute.value,
        remember(onTimeChange) {
            { selectedHour: Int, selectedMinute: Int ->
                onTimeChange(selectedHour * 60 + selectedMinute)
                showDialog.value = false
            }
        }
    )
}

/**
 * Returns the position of an alignment line in this placeable's coordinates, or Int.MIN_VALUE when
 * neither this measure result nor the child provides it. A child is required and its absence is an
 * error.
 */
fun LookaheadCapablePlaceable.calculateAlignmentLine(alignmentLine: AlignmentLine): Int {
    val child = child ?: error("Child of $this cannot be null when calculating alignment line")
    if (measureResult.alignmentLines.containsKey(alignmentLine)) {
        // A line present in this measure result wins, and its stored value is returned directly.
        return measureResult.alignmentLines[alignmentLine] ?: Int.MIN_VALUE
    }
    val positionInChild = child[alignmentLine]
    if (positionInChild == Int.MIN_VALUE) {
        return Int.MIN_VALUE
    }
    // Place the child so that its position is known before reading it.
    child.isShallowPlacing = true
    isPlacingForAlignment = true
    replace()
    // Both flags are cleared right after replace, so later normal placement passes are not treated
    // as shallow or alignment placing.
    child.isShallowPlacing = false
    isPlacingForAlignment = false
    // The child's offset along the line's axis is added: y for horizontal lines, x for vertical
    // ones. For example, a baseline at 30 in a child placed at y = 12 gives 42.
    return positionInChild + if (alignmentLine is HorizontalAlignmentLine) child.position.y else child.position.x
}

/**
 * Resolves each rectangle separately and returns one range from the smaller start to the larger
 * end. If either rectangle selects nothing, the result is TextRange.Zero. For example, 3..7 and
 * 10..15 give 3..15.
 */
fun LegacyTextFieldState.getIntersectionOffsets(
    startRect: Rect,
    endRect: Rect,
    granularity: TextGranularity
): TextRange {
    val startRange = getSelectionOffset(startRect, granularity)
    if (startRange.collapsed) {
        return TextRange.Zero
    }
    val endRange = getSelectionOffset(endRect, granularity)
    if (endRange.collapsed) {
        return TextRange.Zero
    }
    return TextRange(min(startRange.start, endRange.start), max(startRange.end, endRange.end))
}

/**
 * True where the bidi direction changes at offset. Inside a line it compares the run at offset
 * with the run before it. At a line's start or end it compares the paragraph direction with the
 * run at offset, so offset - 1 is only read when offset is past the line start.
 */
fun isBoundary(layout: TextLayoutResult, offset: Int): Boolean {
    val line = layout.getLineForOffset(offset)
    return if (offset != layout.getLineStart(line) && offset != layout.getLineEnd(line, false)) {
        layout.getBidiRunDirection(offset) != layout.getBidiRunDirection(offset - 1)
    } else {
        layout.getParagraphDirection(offset) != layout.getBidiRunDirection(offset)
    }
}

/**
 * Returns at once when the state is already STARTED or RESUMED. Otherwise it suspends until the
 * lifecycle's next onStart.
 */
suspend fun Lifecycle.awaitStartedState() {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
        return
    }
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            observer = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    continuation.resume(Unit)
                }
            }
            // On being added, the observer is brought up to the current state. If the lifecycle
            // reached STARTED after the check above, onStart fires here and resumes immediately.
            addObserver(observer!!)
        }
    } finally {
        // Runs on resume and on cancellation alike, so the observer never outlives the wait.
        observer?.let { removeObserver(it) }
    }
}

fun stubModifier(value: b_2, shape: Shape): Modifier = throw NullPointerException()

fun Modifier.withBorder(width: Dp, color: Color, shape: Shape): Modifier =
    this.then(BorderModifierNodeElement(width, SolidColor(color), shape))

/**
 * Returns the bounds relative to the direct parent, clipped. Coordinates with no parent fall back
 * to their own size placed at the origin.
 */
fun LayoutCoordinates.getBoundsInRoot(): Rect {
    val parent = parentLayoutCoordinates
    return parent?.localBoundingBoxOf(this, true)
        ?: Rect(0f, 0f, size.width.toFloat(), size.height.toFloat())
}

fun LayoutCoordinates.getBoundsInWindow(): Rect {
    // Returns the bounds relative to the node that getRootNode returns, clipped.
    return getRootNode().localBoundingBoxOf(this, true)
}

/**
 * Clamps each edge of the root-relative bounds into the root's size. Each of the four clamped
 * corners then goes through rootNode.w, and the axis-aligned box around the results is returned.
 */
val LayoutCoordinates.clippedBounds: Rect
    get() {
        val rootNode = getRootNode()
        val rootWidth = rootNode.size.width.toFloat()
        val rootHeight = rootNode.size.height.toFloat()
        val bounds = getRootNode().localBoundingBoxOf(this, true)
        var left = bounds.left
        var top = bounds.top
        var right = bounds.right
        var bottom = bounds.bottom

        if (left < 0f) left = 0f
        if (left > rootWidth) left = rootWidth
        if (top < 0f) top = 0f
        if (top > rootHeight) top = rootHeight
        if (right < 0f) right = 0f
        if (right > rootWidth) right = rootWidth
        if (bottom < 0f) bottom = 0f
        if (bottom > rootHeight) bottom = rootHeight
        // A box that collapses to zero width or height after clamping returns Rect.Zero, and no
        // corners are mapped.
        if (left == right || top == bottom) return Rect.Zero

        val topLeft = rootNode.w(Offset(left, top))
        val topRight = rootNode.w(Offset(right, top))
        val bottomRight = rootNode.w(Offset(right, bottom))
        val bottomLeft = rootNode.w(Offset(left, bottom))
        // For example, in a 1080 by 1920 root, bounds (-50, 100, 300, 2000) clamp to (0, 100, 300,
        // 1920) before the corners are mapped.
        val minX = min(topLeft.x, min(topRight.x, min(bottomLeft.x, bottomRight.x)))
        val maxX = max(topLeft.x, max(topRight.x, max(bottomLeft.x, bottomRight.x)))
        val minY = min(topLeft.y, min(topRight.y, min(bottomLeft.y, bottomRight.y)))
        val maxY = max(topLeft.y, max(topRight.y, max(bottomLeft.y, bottomRight.y)))
        return Rect(minX, minY, maxX, maxY)
    }

fun Int.isTabKey(): Boolean {
    return 9 == this
}

/**
 * Walks parentLayoutCoordinates to the topmost layout. If that is a NodeCoordinator, it continues
 * through wrappedBy to the outermost coordinator; any other type is returned as found.
 */
fun LayoutCoordinates.getRootNode(): LayoutCoordinates {
    var node: LayoutCoordinates = this
    var parent = parentLayoutCoordinates
    while (parent != null) {
        node = parent
        parent = node.parentLayoutCoordinates
    }
    var coordinator = node as? NodeCoordinator ?: return node
    var wrappedBy = coordinator.wrappedBy
    while (wrappedBy != null) {
        coordinator = wrappedBy
        wrappedBy = coordinator.wrappedBy
    }
    return coordinator
}

/**
 * Returns the line nearest to offset.y, or -1 when the point lies outside that line's top and
 * bottom or outside the text width, each widened by the margin. The margin is 0 without a view
 * configuration.
 */
fun MultiParagraph.findTextLine(offset: Offset, viewConfiguration: ViewConfiguration?): Int {
    val margin: Float = viewConfiguration?.g() ?: 0.0f
    val line: Int = getLineForVerticalPosition(offset.y)
    // For example, with margin 8 and a line top of 100, y = 93 still hits the line, while y = 90
    // gives -1.
    return if ((offset.y < getLineTop(line) - margin) || (offset.y > getLineBottom(line) + margin) ||
        (offset.x < -margin) || (offset.x > width + margin)
    ) -1 else line
}

fun View.getViewName(): String {
    return try {
        // Views without a resolvable id make the lookup throw, and any exception here yields
        // "UNKNOWN".
        context.resources.getResourceEntryName(id)
    } catch (_: Exception) {
        "UNKNOWN"
    }
}

/**
 * Needs both the text layout and its coordinates, and returns TextRange.Zero if either is missing.
 * The rect is shifted by coordinates.u(Offset.Zero), and text segments count only if their bounds'
 * center falls inside it.
 */
fun LegacyTextFieldState.getSelectionOffset(rect: Rect, granularity: TextGranularity): TextRange {
    val multiParagraph = layoutResult?.value?.multiParagraph
    val coordinates = layoutCoordinates
    return if (multiParagraph != null && coordinates != null) {
        multiParagraph.getRangeForRect(
            rect.translate(coordinates.u(Offset.Zero)),
            granularity,
            TextInclusionStrategy.ContainsCenter
        )
    } else {
        TextRange.Zero
    }
}

/**
 * Opposite-facing subtracts destination from source and wraps, while same-facing adds them. Inputs
 * in 0 to 359 keep the result in 0 to 359. For example, source 90 and destination 270 give 180
 * when opposite-facing and 0 otherwise.
 */
fun getRelativeRotation(
    destRotationDegrees: Int,
    sourceRotationDegrees: Int,
    isOppositeFacing: Boolean
): Int {
    val result = if (isOppositeFacing) {
        (sourceRotationDegrees - destRotationDegrees + 360) % 360
    } else {
        (sourceRotationDegrees + destRotationDegrees) % 360
    }
    if (a_2.v(2, "CameraOrientationUtil")) {
        a_2.n(
            "CameraOrientationUtil",
            "getRelativeImageRotation: destRotationDegrees=$destRotationDegrees, sourceRotationDegrees=$sourceRotationDegrees, isOppositeFacing=$isOppositeFacing, result=$result"
        )
    }
    return result
}

fun EditText.hasInputType(): Boolean {
    // Zero is InputType.TYPE_NULL, so this is true for any editor that declares some input type.
    return inputType != 0
}

// The composables above as compiled callers call them (composer and flags after the arguments).

@Suppress("UNUSED_PARAMETER")
fun ShowDateLabels(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
    // composer and changed are not used. The call resolves to the Modifier-only overload.
    ShowDateLabels(modifier)
}

@Suppress("UNUSED_PARAMETER")
fun CheckboxRow(
    labelRes: Int,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    CheckboxRow(labelRes, checked, onCheckedChange)
}

@Suppress("UNUSED_PARAMETER")
fun SettingsScreen(
    state: SettingsState,
    onPrimaryChange: (Boolean) -> Unit,
    onSecondaryChange: (Boolean) -> Unit,
    onThirdClick: () -> Unit,
    onSecondaryAction: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    SettingsScreen(state, onPrimaryChange, onSecondaryChange, onThirdClick, onSecondaryAction)
}

@Suppress("UNUSED_PARAMETER")
fun TimePicker(
    modifier: Modifier,
    labelRes: Int,
    time: Int,
    onTimeChange: (Int) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    TimePicker(modifier, labelRes, time, onTimeChange)
}

/**
 * A settings row with an icon, a label (and a subtitle when [subtitleRes] is not 0), the status
 * text and a switch; the switch passes the new value to [onHeaderClick].
 */
@Suppress("UNUSED_PARAMETER")
fun SettingsToggleRow(
    icon: Int,
    labelRes: Int,
    enabled: Boolean,
    onHeaderClick: (Boolean) -> Unit,
    checked: Boolean,
    onCheckedChange: Function3<*, *, *, *>,
    statusText: () -> Any?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    subtitleRes: Int
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppIcon(Modifier.size(20.dp), icon, AccentColor)
        Column(modifier = Modifier.weight(1f)) {
            Text(text = stringResource(labelRes), style = appTextStyle(500, 15))
            if (subtitleRes != 0) {
                Text(text = stringResource(subtitleRes), style = appTextStyle(400, 13))
            }
            // statusText is called on every composition of this row. Its result is shown only when
            // it is a String, so any other value, null included, adds no line.
            val status = statusText()
            if (status is String) {
                Text(text = status, style = appTextStyle(400, 13))
            }
        }
        Switch(
            checked = checked,
            onCheckedChange = { value: Boolean -> onHeaderClick(value) },
            enabled = enabled,
            colors = switchColors(AccentColor)
        )
    }
}
