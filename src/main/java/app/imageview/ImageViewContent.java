/*
 * Composable content lambdas for the image view screen, selected by variant. Variant 0 renders the
 * action row with back and save buttons and keeps their click handlers in composer slots. Any
 * other variant renders the image toolbar with the view model's current title. Both paths skip the
 * group when the changed flags report no change and the composer allows skipping.
 */
package app.imageview;

import app.ui.Composer;
import app.ui.ComposerCompanion;
import app.ui.ComposerState;

import app.ui.toolbar.ImageToolbar;
import app.ui.util.UiUtils;

import com.pridatra.flaskalert.ui.screen.camera.imageview.ImageViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.pridatra.flaskalert.R;

public final class ImageViewContent implements Function2 {
    public final int variant;
    public final ImageViewFragment fragment;

    public ImageViewContent(ImageViewFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Skip this group when nothing changed since the last composition.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.shouldSkip()) {
                    composer.skipCurrentGroup();
                } else {
                    // Each handler is rebuilt only when the fragment changed or its slot is still
                    // empty, so later recompositions reuse the stored ImageViewAction.
                    boolean backChanged = composer.changed(fragment);
                    Object onBack = composer.nextSlot();
                    ComposerState composerState = ComposerCompanion.empty;
                    if (backChanged || onBack == composerState) {
                        onBack = new ImageViewAction(fragment, 0);
                        composer.updateSlot(onBack);
                    }
                    boolean saveChanged = composer.changed(fragment);
                    Object onSave = composer.nextSlot();
                    if (saveChanged || onSave == composerState) {
                        // Variant 1 of ImageViewAction takes the save path.
                        onSave = new ImageViewAction(fragment, 1);
                        composer.updateSlot(onSave);
                    }
                    // ActionRow receives the title and the back and save icon resources, followed
                    // by the cached back handler and then the save handler.
                    UiUtils.ActionRow(null, R.string.image_view_title, R.drawable.ic_back, R.drawable.ic_image_save, 0L, 0L, (Function0) onBack, (Function0) onSave, composer, 0, 49);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                // This is the inverse of the skip test: rendering happens when the low two bits of
                // the flags are not 2 or when the composer refuses to skip. For example, 6 & 3 = 2
                // allows a skip, while 1 & 3 = 1 always renders.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.shouldSkip()) {
                    ImageToolbar.render(this.fragment.viewModel.getValue().title, composer2, 0);
                } else {
                    composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
