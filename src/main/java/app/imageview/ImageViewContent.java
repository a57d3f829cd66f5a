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

/**
 * Variant 0 draws the action row and every other variant draws the toolbar title.
 */
public final class ImageViewContent implements Function2 {
    public final int variant;
    public final ImageViewFragment fragment;

    public ImageViewContent(ImageViewFragment imageViewFragment, int i) {
        this.variant = i;
        this.fragment = imageViewFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Skip this group when nothing changed since the last composition.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.shouldSkip()) {
                    composer.skipCurrentGroup();
                } else {
                    ImageViewFragment imageViewFragment = this.fragment;
                    boolean changed = composer.changed(imageViewFragment);
                    Object rememberedValue = composer.nextSlot();
                    ComposerState composerState = ComposerCompanion.empty;
                    // Callbacks are rebuilt only when the fragment changed or the slot is empty,
                    // so recompositions reuse the same instances.
                    if (changed || rememberedValue == composerState) {
                        rememberedValue = new ImageViewAction(imageViewFragment, 0);
                        composer.updateSlot(rememberedValue);
                    }
                    // Slot order matters: the back action takes the first slot and the save action
                    // the second.
                    boolean changed2 = composer.changed(imageViewFragment);
                    Object rememberedValue2 = composer.nextSlot();
                    if (changed2 || rememberedValue2 == composerState) {
                        rememberedValue2 = new ImageViewAction(imageViewFragment, 1);
                        composer.updateSlot(rememberedValue2);
                    }
                    UiUtils.ActionRow(null, R.string.image_view_title, R.drawable.ic_back, R.drawable.ic_image_save, 0L, 0L, (Function0) rememberedValue, (Function0) rememberedValue2, composer, 0, 49);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // Same rule as variant 0: with a mask of 6, 6 & 3 = 2 lets the group be skipped,
                // while 3 & 3 = 3 always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.shouldSkip()) {
                    ImageToolbar.render(((ImageViewModel) this.fragment.viewModel.getValue()).title, composer2, 0);
                } else {
                    composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
