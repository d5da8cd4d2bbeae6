package cz.obrirel.mapy.map

import java.util.LinkedList

/**
 * Manages overlapping [CardMapFragment] fragments as cards stack. Only the top one is active
 * and can be interacted with.
 */
class CardManager {
    /**
     * The last element is the top card. Only the top card is switched by areCardsVisible.
     */
    private val cardStack = LinkedList<CardMapFragment>()

    var areCardsVisible = true
        set(value) {
            field = value
            cardStack.lastOrNull()?.isCardActive = value
        }

    fun addCard(cardFragment: CardMapFragment) {
        cardStack.lastOrNull()?.isCardActive = false
        cardStack.add(cardFragment)

        // A card added while cards are hidden starts inactive.
        if (!areCardsVisible) {
            cardFragment.isCardActive = false
        }
    }

    /**
     * Remove card from stack and activate new top card, if any, when cards are visible.
     */
    fun removeCard(cardFragment: CardMapFragment) {
        // Removing a card that is not in the stack changes nothing.
        if (cardStack.remove(cardFragment)) {
            cardStack.lastOrNull()?.isCardActive = areCardsVisible
        }
    }
}
