/*
 * Shows a chatbot conversation in a RecyclerView, picking a row layout from each entry's
 * messageType in the shared message list. Sent rows go through openLink and bot replies through
 * showTextWithLinks; both turn bracketed text into coloured, clickable spans after stripping URLs out of the
 * visible text. Bot-reply links either hand an id taken from the URL to
 * ChatBotCallback.onClickLink or open an ACTION_VIEW intent. Notification rows show three buttons
 * that report a NotificationModel frequencyValue through the same callback. Rows read the list by
 * index both when bound and when clicked, so the list and the adapter's notifications must stay in
 * step.
 */
package com.telvitia.ui.aiChatbot.network

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.telvitia.R
import com.telvitia.databinding.ItemReceiveMessageBotBinding
import com.telvitia.databinding.ItemReceiveNotificationBotBinding
import com.telvitia.databinding.ItemSendMessageBotBinding
import com.telvitia.databinding.LayoutAiBotLoaderBinding
import com.telvitia.ui.main.MainActivity
import com.telvitia.utils.findLastId
import com.telvitia.utils.getLastIdFromUrl
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

/**
 * The caller owns message and changes it; every holder indexes into it with the adapter position
 * it was bound at.
 */
class ChatBotAdapter(
    val message: ArrayList<MessageList>,
    var callback: ChatBotCallback,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row for messageType 1, a message the user sent.
     */
    inner class SendViewHolder(var binding: ItemSendMessageBotBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(position: Int) {


            // The !! means a sent entry with a null message throws while binding.
            openLink(
                binding.tvSendMessage,
                message[position].message!!
            )


            // "hh:mm aa" is a 12-hour clock with an AM/PM marker, so 14:05 shows as "02:05 PM" in
            // English locales; a new formatter is built on every bind.
            val sdf = SimpleDateFormat("hh:mm aa", Locale.getDefault())
            val time: String = sdf.format(message[position].messageDate)
            binding.tvSendMessageTime.text = time
        }

    }

    /**
     * Row for messageType 2, a bot reply whose bracketed labels map to URLs in the raw text.
     */
    inner class ReceiveViewHolder(var binding: ItemReceiveMessageBotBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(position: Int) {

                showTextWithLinks(message[position].message!!,binding.tvSendMessage)




            // Without LinkMovementMethod, the ClickableSpans that showTextWithLinks sets would not receive
            // taps.
            binding.tvSendMessage.movementMethod = LinkMovementMethod.getInstance()

            val sdf = SimpleDateFormat("hh:mm aa", Locale.getDefault())
            val time: String = sdf.format(message[position].messageDate)
            binding.tvSendMessageTime.text = time
        }


    }

    /**
     * Used for messageType 3 and any type with no case of its own; nothing is bound.
     */
    inner class LoaderViewHolder(var binding: LayoutAiBotLoaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(position: Int) {

        }


    }

    /**
     * Row for messageType 4: a message, its time and three option buttons.
     */
    inner class NotificationViewHolder(var binding: ItemReceiveNotificationBotBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(position: Int) {


            val sdf = SimpleDateFormat("hh:mm aa", Locale.getDefault())
            val time: String = sdf.format(message[position].messageDate)
            binding.tvSendMessageTime.text = time
            binding.tvSendMessage.text = message[position].message

            // Expects buttonList to hold at least three entries; a shorter list throws and lands
            // in the catch, so buttons after the failing one keep
            // the text and listeners the recycled view already had.
            try {

                binding.buttonOne.text =
                    message[position].buttonList[0].buttonName
                binding.buttontwo.text =
                    message[position].buttonList[1].buttonName
                binding.buttonThree.text =
                    message[position].buttonList[2].buttonName

                // The lambda reads message[position] at click time, using the position captured
                // when the row was bound.
                binding.buttonOne.setOnClickListener {
                    callback.onClickNotificationButtons(message[position].buttonList[0].frequencyValue)


                }

                binding.buttontwo.setOnClickListener {
                    callback.onClickNotificationButtons(message[position].buttonList[1].frequencyValue)

                }

                binding.buttonThree.setOnClickListener {
                    callback.onClickNotificationButtons(message[position].buttonList[2].frequencyValue)

                }

            } catch (e: Exception) {
                e.printStackTrace()
            }


        }


    }

    /**
     * Returns messageType, so 1, 2 and 4 select their own holders and 3, like any other value,
     * falls to the loader in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return message[position].messageType
    }


    override fun getItemCount(): Int {

        return message.size
    }


    /**
     * attachToRoot is false because RecyclerView attaches the holder's view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {


            1 -> {
                SendViewHolder(
                    ItemSendMessageBotBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }

            4 -> {
                NotificationViewHolder(
                    ItemReceiveNotificationBotBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }


            2 -> {
                ReceiveViewHolder(
                    ItemReceiveMessageBotBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }


            else -> {
                LoaderViewHolder(
                    LayoutAiBotLoaderBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }

        }


    }

    /**
     * Each holder type has its own bindData, so this picks the one that matches the holder's
     * class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SendViewHolder) {
            holder.bindData(position)
        } else if (holder is ReceiveViewHolder) {
            holder.bindData(position)
        } else if (holder is NotificationViewHolder) {
            holder.bindData(position)
        } else if (holder is LoaderViewHolder) {
            holder.bindData(position)
        }
    }
    /**
     * Pairs open and close characters given as consecutive pairs in bracketChars: even indexes
     * open, odd indexes close the character before them. A stack handles nesting, and pairs are
     * returned in the order they close, e.g. "a[b[c]]" with "[]" gives (3,5) then (1,6). Openers
     * never closed are dropped.
     */
    fun findBracketPositions(inputString: String, bracketChars: String): List<Pair<Int, Int>> {
        val bracketPositions = mutableListOf<Pair<Int, Int>>()
        val stack = mutableListOf<Pair<Char, Int>>()

        for (i in inputString.indices) {
            val char = inputString[i]
            val j = bracketChars.indexOf(char)

            if (j != -1) {
                if (j % 2 == 0) {  // Check if the bracket is an opening bracket
                    stack.add(Pair(char, i))
                } else if (stack.isNotEmpty() && stack.last().first == bracketChars[j - 1]) {
                    bracketPositions.add(Pair(stack.last().second, i))
                    stack.removeAt(stack.lastIndex)
                }
            }
        }

        return bracketPositions
    }
    /**
     * Returns every http, https or ftp URL in the order it appears, ignoring case. The last
     * character class leaves out '.', ',' and ':', so a URL that ends a sentence comes back
     * without the full stop. showTextWithLinks relies on this order to pair brackets with URLs.
     */
    fun extractUrls(text: String): List<String> {
        val urlPattern = Pattern.compile(
            "(https?|ftp)://[\\w\\-]+(\\.[\\w\\-]+)+([\\w\\-.,@?^=%&:/~+#]*[\\w\\-@?^=%&/~+#])?",
            Pattern.CASE_INSENSITIVE
        )
        val matcher = urlPattern.matcher(text)
        val urls = mutableListOf<String>()

        while (matcher.find()) {
            val url = matcher.group()
            urls.add(url)
        }

        return urls
    }


    private fun openLink(textView: TextView, link: String) {
        val context: Context = textView.context
        val urlPattern = Regex("\\bhttps?://\\S+|www\\.\\S+\\b")
        val matches = urlPattern.findAll(link)
        val linkSpanText = SpannableString(link)
        val list  = extractUrls(link)

        for (match in matches) {
            val url = match.value // Get the URL from the regex match

            // Span ends are exclusive, so range.last + 1 takes in the URL's final character.
            linkSpanText.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {


                        // These are substring tests, so extra path segments or a query string
                        // after the known prefix still match.
                        if (url.contains("https://app.telvitia.com/frequencies")) {
                            val intent = Intent(context, MainActivity::class.java)
                            intent.putExtra("isTour", false)
                            intent.putExtra("isChatBot", "frequency")
                            context.startActivity(intent)

                        } else if (url.contains("https://app.telvitia.com/21-day-focus")) {

                            val intent = Intent(context, MainActivity::class.java)
                            intent.putExtra("isTour", false)
                            intent.putExtra("isChatBot", "dayProgram")
                            context.startActivity(intent)


                        } else {
                            textView.setAutoLinkMask(Linkify.WEB_URLS)
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            context.startActivity(intent)
                            Timber.d("onClick: $link")
                        }
                    }

                },
                match.range.first,
                match.range.last + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )



        }
        // Bracket positions are found in the URL-stripped string, so they are indexes into
        // modifiedString, not into link.
        val originalString = linkSpanText.toString()
        val modifiedString = removeUrls(originalString)
        try {

            // Find positions of square brackets
            val squareBracketsPositions = findBracketPositions(modifiedString, "[]")

            // Create a SpannableString from the modified string
            val spannableString = SpannableString(modifiedString)

            // Define the click behavior for the text between square brackets
            val clickableSpan = object : ClickableSpan() {
                // One span object is shared by every bracket range; clicking only logs whether any
                // extracted URL mentions "frequencies".
                override fun onClick(widget: View) {


                    list.forEach {
                        Timber.d("list: $it")
                    }
                    if (list.any { it.lowercase(Locale.ROOT).contains("frequencies") }) {
                        Timber.d("onClick frequencies")
                    } else {
                        Timber.d("onClick ${SpannableString.valueOf((widget as MaterialTextView).text) as Spannable} ")
                    }

                }
            }

            // Apply ForegroundColorSpan and ClickableSpan to the text between square brackets
            for (position in squareBracketsPositions) {
                val (start, end) = position

                // start + 1 to end covers only the text between the brackets: "[Go]" at 0..3
                // colours indexes 1 and 2.
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.colorSecondary
                        )
                    ), start + 1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    clickableSpan,
                    start + 1,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // end + 1 is needed because substring's end is exclusive, so the logged text
                // includes both brackets.
                val substring = modifiedString.substring(start, end + 1)
                println("Found brackets at positions $start to $end: $substring")
            }

            textView.text = spannableString
        } catch (e: Exception) {
            e.printStackTrace()
        }
        textView.movementMethod = LinkMovementMethod.getInstance()

    }
    fun removeUrls(input: String): String {
        val urlPattern =
            Pattern.compile("((https?|ftp|file)://(www\\.)?|www\\.)([a-zA-Z0-9-]+\\.)+([a-zA-Z]{2,})+(:[0-9]+)?(/[\\w#!:.?+=&%@\\-]+)?")
        val matcher = urlPattern.matcher(input)
        return matcher.replaceAll("")
    }

    /**
     * Renders a bot reply in which "[label](url)" style links become coloured clickable labels.
     * URLs are listed from the original text, then parenthesised parts and leftover URLs are
     * removed. The i-th '[' is paired with the i-th ']' by count, not by nesting, and that pair
     * opens list[i].
     */
    private fun showTextWithLinks(messageText: String,textView: TextView){
        val context: Context = textView.context

        val list  = extractUrls(messageText )

        // URLs must be collected before this call, because removeParenthesesAndUrls deletes them
        // from the text.
        val fullString = removeParenthesesAndUrls(messageText)

        val startIndices = mutableListOf<Int>()
        val endIndices = mutableListOf<Int>()

        // Find all occurrences of "[" and "]" in the string
        var startIndex = fullString.indexOf('[', 0)
        while (startIndex != -1) {
            startIndices.add(startIndex)
            startIndex = fullString.indexOf('[', startIndex + 1)
        }

        var endIndex = fullString.indexOf(']', 0)
        while (endIndex != -1) {
            endIndices.add(endIndex)
            endIndex = fullString.indexOf(']', endIndex + 1)
        }

        val spannableString = SpannableString(fullString)

        // Combine start and end arrays and apply spans
        for ((i, start) in startIndices.withIndex()) {
            // A '[' with no ']' at the same count gets no span: "[a] [b" gives only indexes 0 to
            // 2.
            endIndices.getOrNull(i)?.let { end ->
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (i >= list.size) return
                        // Frequencies URLs send getLastIdFromUrl's id with true, 21-day-focus URLs
                        // send findLastId's id with false, and a null id does nothing; any other
                        // URL opens in an ACTION_VIEW intent.
                        if (list[i].contains("https://app.telvitia.com/frequencies")) {
                          val data =  getLastIdFromUrl(list[i])
                            data?.let {
                                Timber.d("onClick frequency: $data")
                                callback.onClickLink(true, data)

                            }
                        } else if (list[i].contains("https://app.telvitia.com/21-day-focus")) {
                            val data =  findLastId(list[i])
                            data?.let {
                                Timber.d("onClick program: $data")
                                callback.onClickLink(false, data)

                            }
                        }else {
                            textView.setAutoLinkMask(Linkify.WEB_URLS)
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(list[i]))
                            context.startActivity(intent)
                            Timber.d("onClick: ${list.toString()}.get(i)")

                        }

                    }
                }

                // Unlike openLink, the span covers the brackets as well; end + 1 makes the
                // exclusive end include ']'.
                spannableString.setSpan(
                    clickableSpan,
                    start,
                    end + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.colorSecondary
                        )
                    ), start, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

         textView.text = spannableString
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
    /**
     * First drops every "(...)" group with at least one character, stopping at the first ')', then
     * drops remaining URLs with the same pattern as extractUrls. "See [Docs](url) now" becomes
     * "See [Docs] now", and an empty "()" stays.
     */
    fun removeParenthesesAndUrls(text: String): String {

        val regex = Pattern.compile("\\([^)]+\\)")
        val matcher = regex.matcher(text)

        val withoutParenthesesContent = matcher.replaceAll("")

        val pattern = Pattern.compile("(https?|ftp)://[\\w\\-]+(\\.[\\w\\-]+)+([\\w\\-.,@?^=%&:/~+#]*[\\w\\-@?^=%&/~+#])?" ,Pattern.CASE_INSENSITIVE)
        val patternmatcher = pattern.matcher(withoutParenthesesContent)

        return patternmatcher.replaceAll("")
    }

}
