/*
 * Builds the app's theme data once, when the class loads, and provides a composable entry point
 * that refreshes stored colour preferences and supplies the theme to its content. The static block
 * runs in a fixed order: the palette key, the dark and light colour schemes via toColorScheme, the
 * font family, fifteen text styles, the corner shapes and the spacing. PulseTheme reads shared
 * preferences and the system colour schemes into PulsePrefs state holders. It does this on first
 * composition or after a configuration change. It then picks the dark or light palette from the
 * configuration's night bits and hands the resolved arguments, with a content lambda, to
 * provideLocals. toColorScheme maps a palette onto every colour role, and the text style helpers
 * turn integer sizes into sp units.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.raldevex.arrctrl.R;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.List;

/**
 * Has only static members, so it is used without creating instances.
 */
public abstract class AppTheme {

    /** 테마 팔레트를 제공하는 키 */
    public static final DefaultKey defaultKey;

    /** 다크 모드 색 구성 */
    public static final ThemeColors darkColors;

    /** 라이트 모드 색 구성 */
    public static final ThemeColors lightColors;

    /** 텍스트 스타일에 쓰는 기본 폰트 패밀리 */
    public static final SystemTypefaceFamily defaultFontStyle;

    /** JetBrains Mono 폰트 패밀리 */
    public static final FontListFamily jetBrainsMonoFamily;

    /** 표준 텍스트 스타일 세트 */
    public static final TypeScale typography;

    /** 기본 모서리 모양 모음 */
    public static final CornerShapes cornerShapes;

    /** 기본 간격 */
    public static final float defaultSpacing;

    static {
        // defaultKey wraps this lambda; PulseTheme later calls resolve on the key with the current
        // palette.
        DefaultPaletteLambda defaultPalette = new DefaultPaletteLambda((byte) 20);
        defaultKey = new DefaultKey(defaultPalette);
        int marker = ColorTokens.marker;
        ColorTokens.accentContainer();
        // Both schemes are fixed at class load from the dark and light palettes in ColorTokens.
        darkColors = toColorScheme(ColorTokens.dark());
        lightColors = toColorScheme(ColorTokens.light());
        // This must be assigned before the text styles below are built.
        // createTextStyleWithDefaults reads defaultFontStyle, so it would get null during class
        // initialisation if this assignment came later.
        defaultFontStyle = TypefaceFamily.DEFAULT;
        FontResource[] fonts = new FontResource[3];
        TextWeight regular = TextWeight.regular;
        // Three weights of one family are loaded from font resources, and this array order becomes
        // the order of the list stored in the family.
        fonts[0] = FontLoader.loadFont(R.font.jetbrains_mono_regular, regular);
        TextWeight medium = TextWeight.medium;
        fonts[1] = FontLoader.loadFont(R.font.jetbrains_mono_medium, medium);
        TextWeight semibold = TextWeight.semibold;
        fonts[2] = FontLoader.loadFont(R.font.jetbrains_mono_semibold, semibold);
        List list = Arrays.asList(fonts);
        // Fails fast with NullPointerException if the list is null.
        list.getClass();
        FontListFamily fontFamily = new FontListFamily();
        fontFamily.fonts = list;
        // The array always has three entries, so this check does not fire here; it only guards
        // against building an empty family.
        if (list.isEmpty()) {
            Preconditions.check("At least one font should be passed to FontFamily");
        }
        // The fence orders the write of fonts before the family is published to the static field.
        VarHandle.storeStoreFence();
        jetBrainsMonoFamily = fontFamily;
        TextWeight bold = TextWeight.bold;
        // The arguments are the size and line height in sp, the weight, the letter spacing in em,
        // and a flag mask. With mask 16, bit 8 is clear, so the spacing is kept: displayLarge gets
        // 56 sp text, 56 sp lines and -0.04 em.
        TextStyleSpec displayLarge = createTextStyleWithDefaults(56, 56, bold, -0.04, 16);
        TextStyleSpec displayMedium = createTextStyleWithDefaults(48, 50, bold, -0.04, 16);
        TextStyleSpec displaySmall = createTextStyleWithDefaults(40, 44, bold, -0.035, 16);
        TextStyleSpec headlineLarge = createTextStyleWithDefaults(40, 44, bold, -0.035, 16);
        TextStyleSpec headlineMedium = createTextStyleWithDefaults(36, 40, bold, -0.035, 16);
        TextStyleSpec headlineSmall = createTextStyleWithDefaults(26, 30, bold, -0.025, 16);
        TextStyleSpec titleLarge = createTextStyleWithDefaults(18, 24, semibold, -0.005, 16);
        // A mask of 24 has bit 8 set, so the spacing is forced to 0. Every style here that uses 24
        // already passes 0.0, so the result is the same either way.
        TextStyleSpec titleMedium = createTextStyleWithDefaults(16, 22, medium, 0.0, 24);
        TextStyleSpec titleSmall = createTextStyleWithDefaults(14, 20, semibold, 0.0, 24);
        TextStyleSpec bodyLarge = createTextStyleWithDefaults(16, 22, regular, 0.0, 24);
        TextStyleSpec bodyMedium = createTextStyleWithDefaults(14, 20, regular, 0.0, 24);
        TextStyleSpec bodySmall = createTextStyleWithDefaults(12, 17, regular, 0.0, 24);
        TextStyleSpec labelLarge = createTextStyleWithDefaults(14, 20, semibold, 0.0, 24);
        TextStyleSpec labelMedium = createTextStyleWithDefaults(12, 16, medium, 0.0, 24);
        TextStyleSpec labelSmall = createTextStyleWithDefaults(11, 14, medium, 0.02, 16);
        // The same fifteen styles fill both halves of the constructor's thirty parameters, so each
        // pair of matching slots gets an identical style.
        typography = new TypeScale(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium,
                headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge,
                labelMedium, labelSmall, displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium,
                headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge,
                labelMedium, labelSmall);
        CornerShape tinyIcon = ShapeTokens.tinyIcon;
        CornerShape spacerSmall = ShapeTokens.spacerSmall;
        CornerShape smallIcon = ShapeTokens.smallIcon;
        CornerShape largeIcon = ShapeTokens.largeIcon;
        CornerShape xlIcon = ShapeTokens.xlIcon;
        // Five shapes taken from ShapeTokens, passed in this order.
        cornerShapes = new CornerShapes(tinyIcon, spacerSmall, smallIcon, largeIcon, xlIcon);
        defaultSpacing = 20.0F;
    }

    /**
     * 애플리케이션 테마
     *
     * @param themeState 테마 상태
     * @param isDark 다크 모드 여부
     */
    public static final void PulseTheme(ThemeState themeState, boolean isDark, UiComposer composer, int changed) {
        // The restart group wraps the body so the composer can skip it or run it again;
        // endRestartGroup closes it on both paths.
        composer.startRestartGroup(-1662074780);
        boolean isNightMode = false;
        // The body runs only when the composer reports that it must. Otherwise skipToGroupEnd
        // keeps the previous output.
        if (composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
            Context context = (Context) composer.consume(CompositionLocals.context);
            // A changed configuration object makes the block below run again, so preferences and
            // dynamic colours are reread after any configuration change.
            boolean configurationChanged = composer.changed(context.getResources().getConfiguration());
            Object remembered = composer.rememberedValue();
            // 구성이 바뀌면 환경설정과 동적 색을 다시 읽음
            if (configurationChanged || remembered == ComposerEmpty.empty) {
                // The preferences object is cached in a static field after the first lookup, and
                // it is fetched through the application context.
                SharedPreferences prefs = PulsePrefs.cachedPrefs;
                if (prefs == null) {
                    // Mode 0 is the private mode for the file named pulse.
                    prefs = context.getApplicationContext().getSharedPreferences("pulse", 0);
                    PulsePrefs.cachedPrefs = prefs;
                }
                // Missing keys default to the wallpaper accent being on and reduced transparency
                // being off.
                boolean wallpaperAccent = prefs.getBoolean("wallpaper_accent", true);
                PulsePrefs.wallpaperAccent.setValue(wallpaperAccent);
                boolean reduceTransparency = prefs.getBoolean("reduce_transparency", false);
                PulsePrefs.reduceTransparency.setValue(reduceTransparency);
                Object schemeResult;
                // Any Throwable from loading is turned into a failure object, so a failed scheme
                // load does not escape this method.
                try {
                    schemeResult = ComposableLambdas.loadScheme(context);
                } catch (Throwable e) {
                    schemeResult = ResultUtils.failureOf(e);
                }
                boolean schemeFailed = schemeResult instanceof kotlin.Result.Failure;
                Object fallback = null;
                // On failure the scheme is null, and the primary and secondary colour states keep
                // their earlier values.
                ThemeColors scheme = (ThemeColors) (schemeFailed ? null : schemeResult);
                if (scheme != null) {
                    ColorValue primary = ColorValue.box(scheme.primary);
                    PulsePrefs.primaryColor.setValue(primary);
                    ColorValue secondary = ColorValue.box(scheme.secondary);
                    PulsePrefs.secondaryColor.setValue(secondary);
                }
                Object accentResult;
                try {
                    accentResult = ColorValue.box(ComposableLambdas.loadSchemeHolder(context).holder);
                } catch (Throwable e) {
                    accentResult = ResultUtils.failureOf(e);
                }
                // A failed accent load stores null into accentColor, whereas primary and secondary
                // keep their old values on failure.
                ColorValue accent = (ColorValue) (!(accentResult instanceof kotlin.Result.Failure) ? accentResult : fallback);
                PulsePrefs.accentColor.setValue(accent);
                // Remembering 0 marks the refresh as done, so later recompositions skip it until
                // the configuration changes again.
                remembered = 0;
                composer.updateRememberedValue(remembered);
            }
            ((Number) remembered).intValue();
            // The uiMode bits masked with 0x30 equal 32 (the night-yes setting), so the palette
            // follows the system configuration.
            if ((((Configuration) composer.consume(CompositionLocals.configuration)).uiMode & 0x30) == 32) {
                isNightMode = true;
            }
            int marker = ColorTokens.marker;
            CtrlPalette palette = isNightMode ? ColorTokens.dark() : ColorTokens.light();
            // The key turns the chosen palette into the arguments provided to the content lambda.
            ThemeArgs themeArgs = AppTheme.defaultKey.resolve(palette);
            ThemeBuilder content = new ThemeBuilder((byte) 5);
            // The content gets the same night flag that picked the palette; the fence publishes
            // this field before the lambda is handed out.
            content.darkMode = isNightMode;
            VarHandle.storeStoreFence();
            CompositionLocalFactoryKt.provideLocals(themeArgs,
                    ComposableLambdas.composableLambda(2093433764, content, composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Only when a scope is returned is a restart lambda stored; it keeps both parameters
            // so that a rerun has them.
            ThemeLambda restart = new ThemeLambda((byte) 7);
            restart.themeState = themeState;
            restart.isDark = isDark;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * 팔레트를 색 구성으로 변환
     */
    public static final ThemeColors toColorScheme(CtrlPalette palette) {
        boolean dark = palette.isDark;
        ThemeColors base;
        if (dark) {
            // The base scheme is built with every colour set to 0L. Only its fixed primary,
            // secondary and tertiary fields are used below.
            base = ColorSchemes.darkScheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1,
                    65535);
        } else {
            base = ColorSchemes.lightScheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1,
                    65535);
        }
        long primary = palette.accentText;
        // onPrimary is ColorTokens.accent in dark mode and ColorValue.onLight in light mode. The
        // container and inverse roles use the accent tokens in both modes.
        long onPrimary = dark ? ColorTokens.accent : ColorValue.onLight;
        int marker = ColorTokens.marker;
        long primaryContainer = ColorTokens.accentContainer();
        long onPrimaryContainer = ColorTokens.accent;
        long inversePrimary = ColorTokens.accentContainer();
        long foreground = palette.text;
        long background = palette.background;
        long surfaceLow = palette.cardBorder;
        long surfaceVariant = palette.raised;
        long mutedForeground = palette.muted;
        long tint = ColorValue.tint;
        long surfaceHigh = palette.surface;
        long outline = palette.controlBorder;
        long outlineVariant = palette.divider;
        long error = palette.error;
        long onError = palette.onError;
        long errorContainer = palette.errorContainer;
        long onErrorContainer = palette.onErrorContainer;
        long scrim = ColorValue.scrim;
        long primaryFixed = base.primaryFixed;
        long primaryFixedDim = base.primaryFixedDim;
        long onPrimaryFixed = base.onPrimaryFixed;
        long onPrimaryFixedVariant = base.onPrimaryFixedVariant;
        long secondaryFixed = base.secondaryFixed;
        long secondaryFixedDim = base.secondaryFixedDim;
        long onSecondaryFixed = base.onSecondaryFixed;
        long onSecondaryFixedVariant = base.onSecondaryFixedVariant;
        long tertiaryFixed = base.tertiaryFixed;
        long tertiaryFixedDim = base.tertiaryFixedDim;
        long onTertiaryFixed = base.onTertiaryFixed;
        long onTertiaryFixedVariant = base.onTertiaryFixedVariant;
        // foreground, background, surfaceVariant, surfaceLow and surfaceHigh each fill several
        // role slots, so changing one palette field recolours all of those roles.
        return new ThemeColors(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, foreground,
                background, surfaceLow, foreground, foreground, background, surfaceVariant, foreground, background,
                foreground, background, foreground, surfaceVariant, mutedForeground, tint, foreground, background,
                error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceVariant,
                background, surfaceHigh, surfaceVariant, surfaceLow, surfaceHigh, background, primaryFixed,
                primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim,
                onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed,
                onTertiaryFixedVariant);
    }

    /**
     * 텍스트 스타일 생성
     *
     * @param fontSize 글자 크기 (sp)
     * @param lineHeight 줄 높이 (sp)
     * @param weight 글자 굵기
     * @param letterSpacing 글자 간격 (em)
     * @param fontFamily 폰트 패밀리
     */
    public static final TextStyleSpec createTextStyle(int fontSize, int lineHeight, TextWeight weight,
            double letterSpacing, TypefaceFamily fontFamily) {
        // Both sizes are converted to sp units. The letter spacing is narrowed from double to
        // float before it is packed.
        long fontSizeSp = TextUtilsKt.sp(fontSize);
        long lineHeightSp = TextUtilsKt.sp(lineHeight);
        // em 단위 값
        long letterSpacingEm = TextUtilsKt.textUnit((float) letterSpacing, 8589934592L);
        return new TextStyleSpec(0L, fontSizeSp, weight, fontFamily, letterSpacingEm, 0, lineHeightSp, 16645977);
    }

    /**
     * 기본 폰트로 텍스트 스타일 생성. defaults의 8 비트가 켜져 있으면 글자 간격은 0
     */
    public static TextStyleSpec createTextStyleWithDefaults(int fontSize, int lineHeight, TextWeight weight,
            double letterSpacing, int defaults) {
        // For example, (14, 20, semibold, 0.0, 24) gives 24 & 8 = 8, so 0.0 is passed; with 16, 16
        // & 8 = 0 and the given spacing is kept. The family is always defaultFontStyle.
        return createTextStyle(fontSize, lineHeight, weight, (defaults & 8) != 0 ? 0.0 : letterSpacing,
                AppTheme.defaultFontStyle);
    }
}
