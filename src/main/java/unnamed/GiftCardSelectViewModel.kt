/*
 * Holds the gift card screen's state: the cards on the current order, the cards saved on the
 * profile, and loading, error and alert signals, all posted to LiveData. Every load or change runs
 * as an Rx Single that shows the page spinner until it finishes, runs on the base scheduler
 * transformer and is kept with addSubscription. Profile cards are kept in the shop cache under
 * LIST_OF_PROFILE_GIFT_CARDS with a disk timestamp, so loadGiftCardsIfStale reads the cache for
 * five minutes before fetching again. Add, remove and toggle first change the card on the server,
 * then rebuild the combined list through combineOrderAndProfileGiftCards.
 */
package unnamed

import android.view.View
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.functions.Consumer
import unnamed.GiftCardUtilsKt.getGiftCardErrorMessages

/**
 * The three repositories and the resolver come in through the constructor; visibility, alerts,
 * postError and addSubscription used below come from BaseViewModel.
 */
class GiftCardSelectViewModel(private val checkoutRepository: CheckoutRepository, private val giftCardRepository: GiftCardRepository2, private val stringResolver: StringResolver) : BaseViewModel() {
    /**
     * Inline spinner used only by fetchGiftCards(true), apart from the full-page visibility
     * signal.
     */
    val progressVisibility: MutableLiveData<Int> = MutableLiveData<Int>(View.GONE)
    /**
     * Filled only by refreshGiftCards; addGiftCard and toggleGiftCard search it to find a card by
     * number.
     */
    private val giftCardItems: MutableList<AppliedGiftCard> = mutableListOf()
    val giftCardsLiveData: MutableLiveData<List<AppliedGiftCard>?> = MutableLiveData()
    val errorLiveData2: MutableLiveData<Throwable?> = MutableLiveData()
    val profileGiftCardsLiveData: MutableLiveData<List<AppliedGiftCard>?> = MutableLiveData()
    val removeErrorLiveData: MutableLiveData<Throwable?> = MutableLiveData()
    /**
     * Set only in the fetch error path, from the cached profile list.
     */
    private var cachedGiftCards: List<GiftCard>? = null
    /**
     * Turns Kotlin lambdas into Rx Consumers and passes the receiver to the three-argument
     * subscribeWithErrorLogging.
     */
    private fun <T> Single<T>.subscribeWithErrorLogging(onSuccess: (T) -> Unit, onError: (Throwable?) -> Unit) =
        subscribeWithErrorLogging(this, Consumer<T> { onSuccess(it) }, Consumer<Throwable> { onError(it) })
    fun refreshGiftCards() {
        visibility.postValue(View.VISIBLE)
        addSubscription(
            combineOrderAndProfileGiftCards()
                .doFinally { visibility.postValue(View.GONE) }
                .compose(getSchedulerTransformer())
                .subscribeWithErrorLogging(
                    { appliedGiftCards: List<AppliedGiftCard> ->
                        giftCardItems.addAll(appliedGiftCards)
                        // The list is also kept in giftCardItems above, so later lookups by number
                        // work when the LiveData value is still null.
                        giftCardsLiveData.postValue(appliedGiftCards)
                        GiftCardAnalytics.trackPageView()
                    },
                    { throwable: Throwable? ->
                        postError(throwable, stringResolver)
                        GiftCardAnalytics.trackPageView(throwable)
                    }
                )
        )
    }
    fun loadGiftCardsFromCache() {
        val shopCache = UserSession.getShopCache()
        // A missing cache, a missing key or a value that is not a list all give null, which leads
        // to a network fetch.
        val profileGiftCards = shopCache?.get("LIST_OF_PROFILE_GIFT_CARDS", CacheType.CACHE, MutableList::class.java) as? MutableList<GiftCard>
        if (profileGiftCards != null && profileGiftCards.size > 0) {
            profileGiftCardsLiveData.postValue(toGiftCardItems(profileGiftCards))
        } else {
            fetchGiftCards()
        }
    }
    /**
     * With useInlineProgress the small spinner is shown instead of the page one; doFinally hides
     * both, so either choice ends hidden.
     */
    fun fetchGiftCards(useInlineProgress: Boolean = false) {
        if (useInlineProgress) {
            progressVisibility.postValue(View.VISIBLE)
        } else {
            visibility.postValue(View.VISIBLE)
        }
        val disposable = giftCardRepository.giftCards
            .doFinally {
                progressVisibility.postValue(View.GONE)
                visibility.postValue(View.GONE)
            }
            .compose(getSchedulerTransformer())
            .subscribe(
                { gifCards: List<GiftCard> ->
                    GiftCardAnalytics.trackPageView(null, true)
                    // The list is cached with the current time, which isCacheExpired compares
                    // against.
                    UserSession.getShopCache()?.put("LIST_OF_PROFILE_GIFT_CARDS", gifCards, CacheType.CACHE)
                    UserSession.getShopCache()?.put("GIFT_CARDS_LIST_UPDATE_TIME", System.currentTimeMillis(), CacheType.DISK)
                    profileGiftCardsLiveData.postValue(toGiftCardItems(gifCards))
                }
            ) { throwable: Throwable? ->
                val shopCache = UserSession.getShopCache()
                // On failure the last cached list is still shown, so a network error does not
                // blank out saved cards.
                this.cachedGiftCards = shopCache?.get("LIST_OF_PROFILE_GIFT_CARDS", CacheType.CACHE, MutableList::class.java) as? MutableList<GiftCard>
                if (cachedGiftCards != null && cachedGiftCards!!.size > 0) {
                    profileGiftCardsLiveData.postValue(toGiftCardItems(cachedGiftCards))
                }
                val errors = getGiftCardErrorMessages(throwable, null, null, stringResolver, true)
                // Only a result with exactly one message is posted; none or several messages post
                // nothing here.
                if (!errors.isNullOrEmpty() && errors.size == 1) {
                    postError(errors[0], stringResolver)
                }
                GiftCardAnalytics.trackPageView(throwable, true)
            }
        addSubscription(disposable)
    }
    val isCacheExpired: Boolean
        get() {
            val shopCache = UserSession.getShopCache()
            val lastCacheTime = shopCache?.get("GIFT_CARDS_LIST_UPDATE_TIME", CacheType.DISK, Long::class.javaObjectType) ?: 0L
            // The limit is 5 * 60 * 1000 = 300000 ms; with no stored time the value is 0, so the
            // check is always expired and a fetch follows.
            return System.currentTimeMillis() - lastCacheTime > 5 * 60 * 1000
        }
    fun loadGiftCardsIfStale() {
        if (isCacheExpired) {
            fetchGiftCards()
        } else {
            loadGiftCardsFromCache()
        }
    }

    fun toGiftCardItems(cards: List<GiftCard>?): List<AppliedGiftCard> {
        // Zero-balance cards are filtered out and each one left is marked not applied but saved; a
        // null input gives an empty list.
        return cards?.let(GiftCardUtilsKt::filterZeroBalanceGiftCards)?.map { giftCard -> AppliedGiftCard(giftCard, false, true) } ?: mutableListOf()
    }

    fun removeGiftCard(uuid: String?) {
        // A null uuid does nothing, and no spinner is shown.
        if (uuid != null) {
            visibility.postValue(View.VISIBLE)
            addSubscription(
                giftCardRepository.removeGiftCard(uuid)
                    .flatMap { combineOrderAndProfileGiftCards() }
                    .doFinally { visibility.postValue(View.GONE) }
                    .compose(getSchedulerTransformer())
                    .subscribeWithErrorLogging(
                        { appliedGiftCards: List<AppliedGiftCard> ->
                            giftCardsLiveData.postValue(appliedGiftCards)
                        },
                        { throwable: Throwable? ->
                            giftCardsLiveData.postValue(giftCardsLiveData.value)
                            postError(throwable, stringResolver)
                            removeErrorLiveData.postValue(throwable)
                        })
            )
        }
    }

    fun combineOrderAndProfileGiftCards(): Single<List<AppliedGiftCard>> {
        // Order cards come from the order's cancellation; a failing profile request becomes an
        // empty list, so only a failing order request fails the whole zip.
        return Single.zip(
            checkoutRepository.currentOrder.map(OrderGiftCardsMapper),
            giftCardRepository.profileGiftCards.onErrorReturnItem(emptyList()),
        ) { orderCards, profileCards -> buildGiftCardItems(orderCards, profileCards) }
    }
    fun addGiftCard(cardNumber: String?, pin: String?) {
        if (cardNumber != null && pin != null) {
            // The current list is posted again before the recaptcha step so the screen redraws
            // before the add runs.
            giftCardsLiveData.postValue(giftCardsLiveData.value)
            withRecaptchaToken { recaptchaToken: String? ->
                visibility.postValue(View.VISIBLE)
                addSubscription(
                    giftCardRepository.addGiftCard(cardNumber, pin, recaptchaToken)
                        .flatMap(AddCardResponseMapper)
                        .flatMap { combineOrderAndProfileGiftCards() }
                        .doFinally { visibility.postValue(View.GONE) }
                        .compose(getSchedulerTransformer())
                        .subscribeWithErrorLogging(
                            { appliedGiftCards: List<AppliedGiftCard> ->
                                giftCardsLiveData.postValue(appliedGiftCards)
                            },
                            { throwable: Throwable? ->
                                errorLiveData2.postValue(throwable)
                                // The card id is found only when refreshGiftCards already loaded a
                                // card with this number; otherwise it stays null.
                                val cardId = giftCardItems.firstOrNull { it.giftCard.number == cardNumber }?.giftCard?.id
                                giftCardsLiveData.postValue(giftCardsLiveData.value)
                                val errorMessages = getGiftCardErrorMessages(throwable, cardNumber, cardId, stringResolver)
                                // With no specific messages the generic error is posted, otherwise
                                // the messages go out as alerts.
                                if (errorMessages.isEmpty()) {
                                    postError(throwable, stringResolver)
                                } else {
                                    alerts.postValue(errorMessages)
                                }
                            }
                        )
                )
            }
        }
    }

    /**
     * Order cards come first, marked applied; profile cards not on the order follow, marked not
     * applied. For example, order [A] with profile [A, B] gives A (applied, saved) and B (not
     * applied, saved). Matching uses GiftCard equality.
     */
    fun buildGiftCardItems(ordered: List<GiftCard>?, profile: List<GiftCard>?): List<AppliedGiftCard> {
        val appliedGiftCards: MutableList<AppliedGiftCard> = mutableListOf()

        // Process order gift cards without filtering
        if (ordered != null) {
            for (giftCard in ordered) {
                // Order cards are kept even with zero balance; only profile cards are filtered
                // below.
                val isExisting = profile?.contains(giftCard) ?: false
                appliedGiftCards.add(AppliedGiftCard(giftCard, true, isExisting))
            }
        }

        // Process filtered profile gift cards that are not already on the order
        profile?.let(GiftCardUtilsKt::filterZeroBalanceGiftCards)?.forEach { giftCard ->
            if (ordered == null || !ordered.contains(giftCard)) {
                appliedGiftCards.add(AppliedGiftCard(giftCard, false, true))
            }
        }

        return appliedGiftCards
    }


    // Names SelectGiftCardFragment uses for the members above.
    val selectErrorLiveData: MutableLiveData<Throwable?> = MutableLiveData()
    val unselectErrorLiveData: MutableLiveData<Throwable?> = MutableLiveData()
    fun profileGiftCards() = profileGiftCardsLiveData
    fun appliedGiftCards() = giftCardsLiveData
    fun selectError() = selectErrorLiveData
    fun unselectError() = unselectErrorLiveData
    fun pageState() = visibility
    fun giftCardEvents() = alerts
    /**
     * Goes through the five-minute cache check rather than always fetching.
     */
    fun loadProfileGiftCards() = loadGiftCardsIfStale()
    fun loadAppliedGiftCards() = refreshGiftCards()
    fun refreshProfileGiftCards(useInlineProgress: Boolean) = fetchGiftCards(useInlineProgress)

    /** Applies the card with this number to the order, or takes it off when it is applied. */
    fun toggleGiftCard(cardNumber: String) {
        // Looks in the shown list, or in giftCardItems when nothing is posted yet; an unknown
        // number returns without a request.
        val item = (giftCardsLiveData.value ?: giftCardItems).firstOrNull { it?.giftCard?.number == cardNumber } ?: return
        // An applied card is taken off and any other card is applied.
        val applying = !item.isApplied
        visibility.postValue(View.VISIBLE)
        addSubscription(
            giftCardRepository.setApplied(item.giftCard, applying)
                .flatMap { combineOrderAndProfileGiftCards() }
                .doFinally { visibility.postValue(View.GONE) }
                .compose(getSchedulerTransformer())
                .subscribeWithErrorLogging(
                    { appliedGiftCards: List<AppliedGiftCard> -> giftCardsLiveData.postValue(appliedGiftCards) },
                    { throwable: Throwable? ->
                        giftCardsLiveData.postValue(giftCardsLiveData.value)
                        (if (applying) selectErrorLiveData else unselectErrorLiveData).postValue(throwable)
                        postError(throwable, stringResolver)
                    })
        )
    }

    /** Renames the card in the shown list (the name is kept on this device only). */
    fun updateGiftCardName(cardNumber: String, cardName: String) {
        // Uses the applied list if it is set, otherwise the profile list; with neither set nothing
        // changes.
        val list = giftCardsLiveData.value ?: profileGiftCardsLiveData.value ?: return
        // The card object is renamed in place, so the same list is posted again below to make
        // observers redraw.
        list.firstOrNull { it?.giftCard?.number == cardNumber }?.giftCard?.name = cardName
        giftCardsLiveData.postValue(giftCardsLiveData.value)
        profileGiftCardsLiveData.postValue(profileGiftCardsLiveData.value)
    }

    private object OrderGiftCardsMapper : Function<SimpleCheckoutOrderDetail, List<GiftCard>?> {
        override fun apply(order: SimpleCheckoutOrderDetail): List<GiftCard> {
            // An order without a cancellation gives an empty list.
            val cancellation = order.cancellation
            return cancellation?.giftCards ?: emptyList()
        }
    }

    private object AddCardResponseMapper : Function<AddCardResponse, SingleSource<AddCardResponse>> {
        /**
         * The response is passed on as a Single so the add chain can flatMap on into the refreshed
         * lists.
         */
        override fun apply(addCardResponse: AddCardResponse): SingleSource<AddCardResponse> {
            return if (addCardResponse.card == null) {
                Single.just(addCardResponse)
            } else {
                Single.just(addCardResponse)
            }
        }
    }
}
