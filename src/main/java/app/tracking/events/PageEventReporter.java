/*
 * Turns user-interface actions into analytics log entries. Each public method takes no arguments,
 * passes one fixed event-name string to Log.INSTANCE.logEvent and returns. The methods keep no
 * state and need no call order, so any may be called at any time and as often as wanted, and each
 * call makes exactly one logEvent call. Callers reach them through the shared INSTANCE field, and
 * the method chosen is the only thing that decides which name is logged. Every name begins with
 * Z_.
 */
package app.tracking.events;

import app.analytics.core.logging.Log;

/**
 * Reports page views and click events to the analytics log.
 */
public final class PageEventReporter {
    /**
     * Built once when the class is initialised. The class has no other fields, so every caller
     * sees the same behaviour whichever instance it uses.
     */
    public static final PageEventReporter INSTANCE = new PageEventReporter();

    /**
     * The literal passed to logEvent is the only part of the event that is sent, not the method
     * name. Renaming a method leaves the logged name unchanged, while editing a literal changes
     * the name that all later calls log.
     */
    public final void onHomeAgedClick() {
        Log.INSTANCE.logEvent("Z_home_aged_click");
    }

    public final void onHomeChildhoodClick() {
        Log.INSTANCE.logEvent("Z_home_childhood_click");
    }

    public final void onHomeGenderClick() {
        Log.INSTANCE.logEvent("Z_home_gender_click");
    }

    public final void onHomeCartoonClick() {
        Log.INSTANCE.logEvent("Z_home_cartoon_click");
    }

    public final void onHomeBannerClick() {
        Log.INSTANCE.logEvent("Z_home_banner_click");
    }

    /**
     * The four age options log one event each. Nothing here builds a name from a number, so
     * another age option needs its own method and its own literal.
     */
    public final void onAged50Click() {
        Log.INSTANCE.logEvent("Z_aged_50_click");
    }

    public final void onAged60Click() {
        Log.INSTANCE.logEvent("Z_aged_60_click");
    }

    public final void onAged70Click() {
        Log.INSTANCE.logEvent("Z_aged_70_click");
    }

    public final void onAged80Click() {
        Log.INSTANCE.logEvent("Z_aged_80_click");
    }

    /**
     * The oimage token is copied into the event name as it stands, as in onChildhoodOimageClick.
     * Keep it exactly so later entries carry the same name as earlier ones.
     */
    public final void onAgedOimageClick() {
        Log.INSTANCE.logEvent("Z_aged_oimage_click");
    }

    public final void onChildhood10Click() {
        Log.INSTANCE.logEvent("Z_childhood_10_click");
    }

    public final void onChildhood20Click() {
        Log.INSTANCE.logEvent("Z_childhood_20_click");
    }

    public final void onChildhood30Click() {
        Log.INSTANCE.logEvent("Z_childhood_30_click");
    }

    public final void onChildhoodOimageClick() {
        Log.INSTANCE.logEvent("Z_childhood_oimage_click");
    }

    public final void onGenderMaleClick() {
        Log.INSTANCE.logEvent("Z_gender_male_click");
    }

    public final void onGenderFemaleClick() {
        Log.INSTANCE.logEvent("Z_gender_female_click");
    }

    public final void onCartoonMyselfClick() {
        Log.INSTANCE.logEvent("Z_cartoon_myself_click");
    }

    /**
     * Camera page events split into one _show name, one _return name and one name per control.
     * Nothing here checks for repeats, so two calls log two entries and callers decide when a page
     * counts as shown.
     */
    public final void onCameraPageShow() {
        Log.INSTANCE.logEvent("Z_camera_page_show");
    }

    public final void onCameraPageReturn() {
        Log.INSTANCE.logEvent("Z_camera_page_return");
    }

    public final void onCameraPageCameraClick() {
        Log.INSTANCE.logEvent("Z_camera_page_camera_click");
    }

    public final void onCameraPageLensClick() {
        Log.INSTANCE.logEvent("Z_camera_page_lens_click");
    }

    public final void onCameraPagePhotoClick() {
        Log.INSTANCE.logEvent("Z_camera_page_photo_click");
    }

    public final void onCameraPageLightClick() {
        Log.INSTANCE.logEvent("Z_camera_page_light_click");
    }

    public final void onCameraPageEffectClick() {
        Log.INSTANCE.logEvent("Z_camera_page_effect_click");
    }

    /**
     * Showing, closing and clicking the agreement are three separate names. Nothing in this class
     * links a close or click to the showing it followed.
     */
    public final void onCameraAgreementShow() {
        Log.INSTANCE.logEvent("Z_camera_agreement_show");
    }

    public final void onCameraAgreementClose() {
        Log.INSTANCE.logEvent("Z_camera_agreement_close");
    }

    public final void onCameraAgreementClick() {
        Log.INSTANCE.logEvent("Z_camera_agreement_click");
    }

    /**
     * onPhotoPageMyPhotoClick logs the lower-case token myphoto, which differs in form from its
     * method name.
     */
    public final void onPhotoPageShow() {
        Log.INSTANCE.logEvent("Z_photo_page_show");
    }

    public final void onPhotoPageReturn() {
        Log.INSTANCE.logEvent("Z_photo_page_return");
    }

    public final void onPhotoPageModelClick() {
        Log.INSTANCE.logEvent("Z_photo_page_model_click");
    }

    public final void onPhotoPagePhotoClick() {
        Log.INSTANCE.logEvent("Z_photo_page_photo_click");
    }

    public final void onPhotoPageMyPhotoClick() {
        Log.INSTANCE.logEvent("Z_photo_page_myphoto_click");
    }

    /**
     * This name ends in _confirm rather than _click, so a filter on the _click suffix will not
     * include it.
     */
    public final void onPhotoConfirmPageShow() {
        Log.INSTANCE.logEvent("Z_photo_confirm_page_show");
    }

    public final void onPhotoConfirmPageReturn() {
        Log.INSTANCE.logEvent("Z_photo_confirm_page_return");
    }

    public final void onPhotoConfirmPageConfirm() {
        Log.INSTANCE.logEvent("Z_photo_confirm_page_confirm");
    }

    /**
     * Methods named Background send strings spelled backgroud. Search the log using the literal
     * spelling, not the method name.
     */
    public final void onBackgroundPhotoPageShow() {
        Log.INSTANCE.logEvent("Z_backgroud_photo_page_show");
    }

    public final void onBackgroundPhotoPageReturn() {
        Log.INSTANCE.logEvent("Z_backgroud_photo_page_return");
    }

    public final void onBackgroundPhotoPagePhotoClick() {
        Log.INSTANCE.logEvent("Z_backgroud_photo_page_photo_click");
    }

    public final void onScanPageShow() {
        Log.INSTANCE.logEvent("Z_scan_page_show");
    }

    public final void onScanPageReturn() {
        Log.INSTANCE.logEvent("Z_scan_page_return");
    }

    public final void onResultPageShow() {
        Log.INSTANCE.logEvent("Z_result_page_show");
    }

    public final void onResultPageSaveClick() {
        Log.INSTANCE.logEvent("Z_result_page_save_click");
    }

    public final void onResultPageShareClick() {
        Log.INSTANCE.logEvent("Z_result_page_share_click");
    }

    /**
     * Methods named Video send the token vedio, for example Z_result_page_ad_vedio_show, so match
     * log entries against the literal.
     */
    public final void onResultPageAdVideoShow() {
        Log.INSTANCE.logEvent("Z_result_page_ad_vedio_show");
    }

    public final void onResultPageAdVideoClick() {
        Log.INSTANCE.logEvent("Z_result_page_ad_vedio_click");
    }

    public final void onBackgroundCutoutPageShow() {
        Log.INSTANCE.logEvent("Z_backgroud_cutout_page_show");
    }

    public final void onBackgroundCutoutPageReturn() {
        Log.INSTANCE.logEvent("Z_backgroud_cutout_page_return");
    }

    public final void onBackgroundCutoutPhotoClick() {
        Log.INSTANCE.logEvent("Z_backgroud_cutout_photo_click");
    }

    public final void onBackgroundCutoutTabClick() {
        Log.INSTANCE.logEvent("Z_backgroud_cutout_tab_click");
    }

    /**
     * The Cancel methods in the cutout, quit popup, wallpaper floating and save floating groups
     * send the token cannel. onReturnPopupCancel differs and sends cancel.
     */
    public final void onBackgroundCutoutCancelClick() {
        Log.INSTANCE.logEvent("Z_backgroud_cutout_cannel_click");
    }

    public final void onBackgroundCutoutSaveClick() {
        Log.INSTANCE.logEvent("Z_backgroud_cutout_save_click");
    }

    /**
     * The quit popup has one show event and two answer events. A show followed by neither answer
     * leaves only the _show entry in the log.
     */
    public final void onBackgroundCutoutQuitPopupsShow() {
        Log.INSTANCE.logEvent("Z_backgroud_cutout_quitpopups_show");
    }

    public final void onBackgroundCutoutQuitPopupsCancelClick() {
        Log.INSTANCE.logEvent("Z_backgroud_cutout_quitpopups_cannel_click");
    }

    public final void onBackgroundCutoutQuitPopupsYesClick() {
        Log.INSTANCE.logEvent("Z_backgroud_cutout_quitpopups_yes_click");
    }

    public final void onBackgroundCutoutLoadingShow() {
        Log.INSTANCE.logEvent("Z_backgroud_cutout_loading_show");
    }

    public final void onBackgroundCutoutAddClick() {
        Log.INSTANCE.logEvent("Z_backgroud_cutout_add_click");
    }

    public final void onBackgroundCutoutWireframeClick() {
        Log.INSTANCE.logEvent("Z_backgroud_cutout_wireframe_click");
    }

    /**
     * Wallpaper preview events cover the page, its return, the cut action, and the use and unlock
     * buttons. A floating panel's choices get separate names below.
     */
    public final void onWallpaperPreviewPageShow() {
        Log.INSTANCE.logEvent("Z_wallpaper_preview_page_show");
    }

    public final void onWallpaperPreviewPageReturn() {
        Log.INSTANCE.logEvent("Z_wallpaper_preview_page_return");
    }

    public final void onWallpaperPreviewCutClick() {
        Log.INSTANCE.logEvent("Z_wallpaper_preview_cut_click");
    }

    /**
     * Each floating choice logs its own name: desktop, lock, lockanddesktop or cannel. The
     * combined option logs one event, not a lock event plus a desktop event.
     */
    public final void onWallpaperPreviewFloatingShow() {
        Log.INSTANCE.logEvent("Z_wallpaper_preview_floating_show");
    }

    public final void onWallpaperPreviewFloatingDesktopClick() {
        Log.INSTANCE.logEvent("Z_wallpaper_preview_floating_desktop_click");
    }

    public final void onWallpaperPreviewFloatingLockClick() {
        Log.INSTANCE.logEvent("Z_wallpaper_preview_floating_lock_click");
    }

    public final void onWallpaperPreviewFloatingLockAndDesktopClick() {
        Log.INSTANCE.logEvent("Z_wallpaper_preview_floating_lockanddesktop_click");
    }

    public final void onWallpaperPreviewFloatingCancelClick() {
        Log.INSTANCE.logEvent("Z_wallpaper_preview_floating_cannel_click");
    }

    public final void onWallpaperPreviewUseClick() {
        Log.INSTANCE.logEvent("Z_wallpaper_preview_use_click");
    }

    public final void onWallpaperPreviewUnlockClick() {
        Log.INSTANCE.logEvent("Z_wallpaper_preview_unlock_click");
    }

    public final void onBackgroundSavePageShow() {
        Log.INSTANCE.logEvent("Z_backgroud_save_page_show");
    }

    public final void onBackgroundSavePageReturn() {
        Log.INSTANCE.logEvent("Z_backgroud_save_page_return");
    }

    public final void onBackgroundSaveFloatingShow() {
        Log.INSTANCE.logEvent("Z_backgroud_save_floating_show");
    }

    /**
     * Moments keeps its capital M inside the literal. It is the only name here with an upper-case
     * letter after the Z_ prefix, so match its case exactly.
     */
    public final void onBackgroundSaveFloatingMomentsClick() {
        Log.INSTANCE.logEvent("Z_backgroud_save_floating_Moments_click");
    }

    public final void onBackgroundSaveFloatingContactsClick() {
        Log.INSTANCE.logEvent("Z_backgroud_save_floating_contacts_click");
    }

    public final void onBackgroundSaveFloatingCancelClick() {
        Log.INSTANCE.logEvent("Z_backgroud_save_floating_cannel_click");
    }

    public final void onBackgroundSaveShareClick() {
        Log.INSTANCE.logEvent("Z_backgroud_save_share_click");
    }

    public final void onBackgroundSaveGoOnClick() {
        Log.INSTANCE.logEvent("Z_backgroud_save_goon_click");
    }

    /**
     * These mirror the wallpaper preview's page, return, cut and use events, but this group has no
     * floating panel or unlock event.
     */
    public final void onBackgroundPreviewPageShow() {
        Log.INSTANCE.logEvent("Z_backgroud_preview_page_show");
    }

    public final void onBackgroundPreviewPageReturn() {
        Log.INSTANCE.logEvent("Z_backgroud_preview_page_return");
    }

    public final void onBackgroundPreviewCutClick() {
        Log.INSTANCE.logEvent("Z_backgroud_preview_cut_click");
    }

    public final void onBackgroundPreviewUseClick() {
        Log.INSTANCE.logEvent("Z_backgroud_preview_use_click");
    }

    /**
     * Return popup names carry no page token, so the same three names are logged whichever page
     * shows the popup.
     */
    public final void onReturnPopupShow() {
        Log.INSTANCE.logEvent("Z_return_popup_show");
    }

    public final void onReturnPopupCancel() {
        Log.INSTANCE.logEvent("Z_return_popup_cancel");
    }

    public final void onReturnPopupConfirm() {
        Log.INSTANCE.logEvent("Z_return_popup_confirm");
    }

    /**
     * The wallpaper flow logs tab clicks, photo clicks and a page show. onWallpaperFlowPageShow is
     * the only show event among the flow methods.
     */
    public final void onWallpaperFlowTabClick() {
        Log.INSTANCE.logEvent("Z_wallpaper_flow_tab_click");
    }

    public final void onWallpaperFlowPhotoClick() {
        Log.INSTANCE.logEvent("Z_wallpaper_flow_photo_click");
    }

    public final void onWallpaperFlowPageShow() {
        Log.INSTANCE.logEvent("Z_wallpaper_flow_page_show");
    }

    /**
     * Background flow clicks use the backgroud token like the other background groups, and this
     * flow has no show event here.
     */
    public final void onBackgroundFlowTabClick() {
        Log.INSTANCE.logEvent("Z_backgroud_flow_tab_click");
    }

    public final void onBackgroundFlowPhotoClick() {
        Log.INSTANCE.logEvent("Z_backgroud_flow_photo_click");
    }

}
