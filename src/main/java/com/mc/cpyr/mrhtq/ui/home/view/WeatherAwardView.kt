/*
 * Shows a set of floating reward bubbles that bob up and down and sends taps to rewards, an H5
 * play page or a lottery screen. bind must run first: it starts the idle shakes, wires the click
 * listeners, creates the RedPacketViewModel and clears animations when the given lifecycle reaches
 * ON_DESTROY. A tap on a red packet spends a double chance from statusData when one is ready. The
 * packet is then hidden until a Counter tick re-shows it. When no chance is ready, the tap plays a
 * reward ad for the type 2 task in resultData, and finishing the ad and its dialog advances that
 * task's progress and saves it.
 */
package com.mc.cpyr.mrhtq.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.common.model.ad.bubble.event.action.BubbleAction as AdEvent
import app.common.util.ui.toast.ToastUtils as ToastUtil
import app.common.ad.callback.AdCallback as AdListener
import com.alibaba.android.arouter.launcher.ARouter
import com.app.core.account.user.manager.SceneLandingBinding
import com.app.core.award.R
import com.app.core.award.databinding.WeatherAwardLayoutBinding
import app.client.main.feature.redpacket.dialog.reward.DoubleRewardDialog
import weather.hour.widget.Bubble
import app.client.main.feature.viewmodel.RedPacketViewModel
import com.app.core.award.viewmodel.RedPacketViewModelFactory
import app.client.main.data.source.ads.BubblesModel as AdLoader
import app.analytics.AnalyticsEvents.INSTANCE as AnalyticsEvents
import app.model.RedPacketResult
import sdk.ad.core.util.log.LogUtil
import com.vellafen.baselib.util.Counter
import com.services.api.registry.ServiceLocator
import com.tz.gg.pipe.h5.H5Play
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import oOOoo0.oO00OOoO.oO00OOoO.OooOo0.oooooOo_2

class WeatherAwardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this view as parent and attached, so every bubble, guide and arrow view comes
     * from this binding.
     */
    private val binding: WeatherAwardLayoutBinding =
        DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.sztq_view_weather_award_layout, this, true
        )

    /**
     * Set by bind to the activity, not to the owner passed in; scheduleGuideHide does nothing
     * while it is null.
     */
    var lifecycleOwner: LifecycleOwner? = null
    private var fragmentManager: FragmentManager? = null
    /**
     * Lazy, so the list is built from binding only on first use. Type 0 marks the three red
     * packets, 1 the lottery view and 2 the phone view; only type 0 bubbles are re-shown by
     * tryClaimItem.
     */
    private val items = lazy{ mutableListOf(
        Bubble(true, 0, binding.itemRed1, binding.itemRed1Text),
        Bubble(true, 0, binding.itemRed2, binding.itemRed2Text),
        Bubble(true, 0, binding.itemRed3, binding.itemRed3Text),
        Bubble(true, 1, binding.lotteryView, null),
        Bubble(true, 2, binding.phoneView, null)
    ) }
    private val bubbles get() = items.value
    /**
     * Assigned in bind; any click, dialog or ad path that runs before bind throws because this
     * lateinit is unset.
     */
    private lateinit var mModel: RedPacketViewModel

    fun release() {
        stopAllAnimations()
    }

    /**
     * 停止所有动画
     */
    private fun stopAllAnimations() {
        bubbles.forEach { bubble ->
            bubble.view.clearAnimation()
        }
    }

    /**
     * 开始晃动动画
     */
    fun startShakeAnimation(
        view: View,
        translationDistance: Float
    ) {
        // 使用 TranslateAnimation 实现晃动效果
        val translateAnimation = TranslateAnimation(
            0f, 0f,  // x轴不动
            0f, translationDistance  // y轴来回移动
        ).apply {
            repeatMode = Animation.REVERSE
            // Each leg takes 2000 ms, and reverse mode with infinite repeat makes the view drift
            // to the offset and back until clearAnimation is called; for example, -25 moves it 25
            // pixels up and down again.
            duration = 2000
            repeatCount = Animation.INFINITE
        }

        view.startAnimation(translateAnimation)
    }

    /**
     * 开始所有晃动动画
     */
    private fun startIdleAnimations() {
        // 先停止所有之前的动画
        stopAllAnimations()

        // 为可见的物件设置晃动动画
        bubbles.forEach { bubble ->
            val stick = bubble.view
            // Hidden bubbles, such as a red packet waiting to be re-shown, are left still.
            if (stick.visibility== View.VISIBLE) {

                // 随机晃动距离
                val moveDistance = (-40..40).random().toFloat()

                startShakeAnimation(
                    stick,
                    moveDistance
                )
            }
        }
    }

    /**
     * 点击物件逻辑
     */
    private fun onItemClicked(view: View) {
        AnalyticsEvents.trackBubbleRedClick()
        var targetIndex = -1
        var remaining = 0
        // Both !! reads assume the model has already filled status and result; a null value throws
        // here.
        val data = mModel.statusData.value!!
        // A ready status means a double chance is available, so it is spent at once instead of
        // offering an ad.
        if (data.isReady()) {
            view.clearAnimation()
            view.isInvisible = true
            useDoubleChance()
            // 开启定时轮询,未点击定时弹出
            scheduleGuideHide(view)
            return
        } else {
            val result = mModel.resultData.value!!
            // Scans every task and keeps the last one of type 2; for example, targetProgress 3 and
            // progress 1 leave remaining 2, so the ad is offered for that index.
            result.items()?.forEachIndexed { index, item ->
                if (item.type == 2) {
                    targetIndex = index
                    remaining = item.targetProgress - item.progress
                }
            }
            // No type 2 task, or one already at its target, means nothing is left to earn today.
            if (targetIndex != -1 && remaining > 0) {
                showRewardAd("extra_mfzs", targetIndex)
            } else {
                ToastUtil.show("今日奖励已全部领完!")
            }
        }
    }

    private fun scheduleGuideHide(view: View) {
        val owner = lifecycleOwner ?: return
        val counter=Counter(owner, Lifecycle.Event.ON_DESTROY, 5L, 1L, 1L, 0L)
        // Every tick tries to re-show the hidden bubble; once the posted runnable has made it
        // visible, later ticks find no match and do nothing.
        counter.onTick {
            LogUtil.d( "定时器完成-->$it")
            tryClaimItem(view)
        }
        counter.start()
    }

    /**
     * forEach is inline, so return true leaves tryClaimItem at the first bubble with the same
     * view, type 0 and INVISIBLE state. When the view is detached, handler is null and nothing is
     * posted.
     */
    private fun tryClaimItem( view: View):Boolean {
        bubbles.forEach { item ->
            if (item.view == view && item.type == 0 && item.view.visibility == INVISIBLE) {
                val animatorRun = ClaimAnimationRunnable(item, this, view)
                handler?.post(animatorRun)
                return true
            }
        }
        return false
    }

    fun showDoubleRewardDialog(targetIndex: Int) {
        // When no user is logged in, a failure toast is shown and the dialog is skipped, so
        // progress is not advanced.
        if (!SceneLandingBinding.getInstance().isLoggedIn) {
            ToastUtil.show("领取失败，请稍后重试。。。")
            return
        }

        // fragmentManager!! needs bind to have run. The callback given to ooOOoO0 advances
        // progress for the task that triggered the ad.
        DoubleRewardDialog.newInstance().showForResult(fragmentManager!!,"WeatherRedPacketDoubleDialog")
            .ooOOoO0(object : oooooOo_2<Int> {
                override fun oOOOO0o0(t: Int) {
                    advanceProgress(targetIndex)
                }
            })


    }

    private fun advanceProgress(targetIndex: Int) {
        // Adds one to progress, clamps it at the target and marks the task unavailable once the
        // target is reached.
        val data = mModel.resultData.value
        val items = data!!.items()!!
        val item = items[targetIndex]
        item.progress += 1
        if (item.progress >= item.targetProgress) {
            item.progress = item.targetProgress
            item.isAvailable = false
        }
        // Rewrites the counter suffix of the label, e.g. "Watch (1/3)" becomes "Watch (2/3)";
        // labels without "(" keep their text.
        val index = item.text.indexOf("(")
        if (index != -1) {
            val start = item.text.substring(0, index)
            item.text = start.trim() + " (" + item.progress + "/" + item.targetProgress + ")"
        }
        items[targetIndex] = item
        // A new RedPacketResult wraps the changed list and is assigned back, so resultData holds a
        // fresh value before saveState is called.
        mModel.resultData.value = RedPacketResult(items)
        mModel.saveState()
    }

    /**
     * 打开 H5 玩法页
     */
    private fun openH5Play() {
        AnalyticsEvents.trackBubbleTurntableClick()
        (ServiceLocator
            .get("/h5/play") as H5Play?)?.open(context)
    }

    private fun navigateToLottery() {
        AnalyticsEvents.trackLocateReq()
        ARouter.getInstance().build("/lottery/main").navigation()
    }


    fun bind(
        lifecycleOwner: LifecycleOwner,
        fm: FragmentManager,
        act: FragmentActivity
    ) {
        // Idle shakes start before the model exists; the lazy bubble list is created here on first
        // access.
        startIdleAnimations()
        // The field stores the activity, while the destroy observer below is registered on the
        // owner parameter.
        this.lifecycleOwner=act
        bindClickListeners()
        this.fragmentManager=fm
        mModel =
            ViewModelProvider(act, RedPacketViewModelFactory())[RedPacketViewModel::class.java]
        mModel.load()
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
            LogUtil.d("--lifecycle-->$event")
            // On ON_DESTROY of the passed owner, release clears every bubble animation.
            if (event == Lifecycle.Event.ON_DESTROY) {
                release()
            }
        })
    }


    private fun bindClickListeners() {
        bubbles.forEach { item ->
            item.view.setOnClickListener {
                // Routes by view identity: the phone view opens the H5 page, the lottery view
                // navigates and then hides itself, and the three red packets go to onItemClicked.
                when {
                    it==binding.phoneView -> {
                        openH5Play()
                    }
                    it==binding.lotteryView->{
                        navigateToLottery()
                        binding.lotteryView.isVisible=false
                    }
                    else -> {
                        onItemClicked(it)
                    }
                }
            }
        }
    }


    // 显示引导动画
    fun showGuide(scope: LifecycleCoroutineScope) {
        // Shows the guide layout and stops itemRed2 so that only the arrow moves.
        val guideLayout=binding.guideLayout
        guideLayout .isVisible = true

        // 停止其他动画
        binding.itemRed2.clearAnimation()
        binding.guideArrow.clearAnimation()

        // 开始箭头動畫
        val animation = TranslateAnimation(
            0f, 0f,
            0f, 10f // 箭頭上下移動距離
        ).apply {
            repeatMode = Animation.REVERSE
            duration = 200
            repeatCount = Animation.INFINITE
        }
        binding.guideArrow.startAnimation(animation)

        // 10秒後自動隱藏
        scope.launch {
            // Runs in the caller's scope; if that scope is cancelled within the 10000 ms, the
            // guide is not hidden here and itemRed2 is not restarted.
            delay(10000)
            binding.guideArrow.clearAnimation()
            guideLayout.isVisible = false
            // 重新開始紅包動畫
            startShakeAnimation(binding.itemRed2, 20f)
        }
    }



    /**
     * 显示广告
     */
    private fun showRewardAd(
        adCode: String,
        index: Int
    ) {
        // Local to each call, so every ad starts unrewarded; only a CLOSE after REWARD opens the
        // double-reward dialog, and closing early gives nothing.
        var watchedCompletedAd = false
        AdLoader.showRewardAd(adCode, fragmentManager!!,
            object : AdListener<AdEvent> {
                override fun onEvent(t: AdEvent) {
                    when (t) {
                        AdEvent.REWARD -> {
                            watchedCompletedAd = true
                        }
                        AdEvent.CLOSE -> {
                            if (watchedCompletedAd) {
                                showDoubleRewardDialog(index)
                            }
                        }
                        AdEvent.ERROR -> {
                            ToastUtil.show("广告加载失败，请检查网络")
                        }
                        else -> {
                        }
                    }
                }
            })
    }

    /**
     * 使用双倍机会
     */
    private fun useDoubleChance() {
        val firstStatus = mModel.statusData.value!!
        // Spends one chance, e.g. remaining 2 becomes 1, and saveStatus is called before the
        // dialog shows.
        firstStatus.remaining = mModel.statusData.value!!.remaining - 1
        mModel.saveStatus()
        // 弹出双倍奖励弹窗
        fragmentManager?.let {
            // This show call has no result callback, so this path never calls advanceProgress.
            DoubleRewardDialog.newInstance().show(
                it,
                "WeatherRedPacketDoubleDialog"
            )
        }

        // 停止箭頭動畫並隱藏提示
        binding.guideArrow.clearAnimation()
        // Hides the guide and arrow that showGuide may have started.
        binding.guideLayout.isVisible = false
    }
}
