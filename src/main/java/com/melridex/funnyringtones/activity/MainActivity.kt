/*
 * Lists the bundled ringtones, and each item's bottom menu sets it as the phone, alarm or
 * notification sound, sets it as one contact's ringtone, or opens its licence page. A system sound
 * needs WRITE_SETTINGS, then storage permission; the raw resource is then copied out and the copy
 * result is handed to AppUtils.doSetRingtone. For a contact, the code asks for contacts
 * permission, picks a contact, asks for storage permission, copies the file and writes a
 * MediaStore URI into the contact's CUSTOM_RINGTONE. contactItem and type carry the chosen item
 * across these asynchronous steps into onActivityResult. Back must be pressed twice within two
 * seconds to exit.
 */
package com.melridex.funnyringtones.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melridex.funnyringtones.R
import com.melridex.funnyringtones.adapter.RingtoneAdapter
import com.melridex.funnyringtones.bean.model.RingtoneInfo
import com.melridex.funnyringtones.dialog.MenuBottomMoreDialog
import com.melridex.funnyringtones.manager.AppStackManager
import com.melridex.funnyringtones.util.AppActivityUtils
import com.melridex.funnyringtones.util.AppUtils
import com.melridex.funnyringtones.util.BtnUtils
import com.melridex.funnyringtones.util.DataUtils
import com.melridex.funnyringtones.util.FileStorageHelper
import com.melridex.funnyringtones.util.MyLog
import com.melridex.funnyringtones.util.NetWorkUtils
import com.melridex.funnyringtones.util.StatusBarUtils
import com.melridex.funnyringtones.util.StorageUtils
import com.melridex.funnyringtones.util.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Timer
import java.util.TimerTask

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class MainActivity : BaseActivity() {

    /**
     * True for two seconds after the first Back press; a second press inside that window exits.
     */
    private var mIsExit: Boolean = false
    private var ringtoneAdapter: RingtoneAdapter? = null
    /**
     * Ringtone picked in the bottom menu. It is read again when the permission screens and the
     * contact picker return, so it must be set before those steps start.
     */
    internal var contactItem: RingtoneInfo? = null
    /**
     * RingtoneManager type for the pending system-sound change. It is -1 until a menu button sets
     * it, and the contact flow leaves it unchanged.
     */
    private var type = -1

    private var menuBottomMoreDialog: MenuBottomMoreDialog? = null
    /**
     * Created in initView; the null-safe calls skip permission requests while it is still unset.
     */
    private var rxPermissions: RxPermissions? = null
    private var disposable: Disposable? = null
    /**
     * Holds only the latest permission subscription, because each request overwrites it; onDestroy
     * disposes that one.
     */
    private var subscribe: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // On first launch the bundle is null, so contactItem stays null and type falls back to -1.
        contactItem = savedInstanceState?.getSerializable("contactItem") as RingtoneInfo?
        type = savedInstanceState?.getInt("type", -1) ?: -1

        initView()
    }

    // The chosen item and type outlive a recreation while the settings or picker screen is open.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("contactItem", contactItem)
        outState.putInt("type", type)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this newest intent instead of the one that
        // first started the activity.
        setIntent(intent)
    }

    fun setType(type: Int) {
        this.type = type
    }

    private fun initView() {
        rxPermissions = RxPermissions(this)
        StatusBarUtils.transitionStatusBar(this)

        // The adapter shows the list from DataUtils; tapping an item's menu opens showBottomDialog
        // for that item.
        val ringtones = DataUtils.getRingtones()
        ringtoneAdapter = RingtoneAdapter(ringtones)
        ringtoneAdapter?.setOnMenuClickListener(object : RingtoneAdapter.OnMenuClickListener {
            override fun onMoreClick(position: Int, info: RingtoneInfo) {
                showBottomDialog(info)
            }
        })
        val listView = findViewById<RecyclerView>(R.id.home_list_view)
        listView.layoutManager = LinearLayoutManager(this)
        listView.setHasFixedSize(true)
        listView.adapter = ringtoneAdapter
    }

    /**
     * Builds a fresh bottom menu on each tap and keeps it in menuBottomMoreDialog so
     * cancelMenuDialog and onDestroy can dismiss it. Each button acts only when
     * BtnUtils.isValidClick returns true, and it closes the menu after starting its action.
     */
    private fun showBottomDialog(item: RingtoneInfo) {
        val builder = MenuBottomMoreDialog.Builder(this)
        if (menuBottomMoreDialog != null) {
            menuBottomMoreDialog = null
        }
        builder.setTitle(item.name)
        builder.setCancelable(true)
        builder.setCanceledOnTouchOutside(true)
        builder.setRingtoneListener(View.OnClickListener { v ->
            if (BtnUtils.isValidClick()) {
                // contactItem and type are stored before doSetRingtone because, if WRITE_SETTINGS
                // must be granted first, the 1102 result resumes with these values. Each button
                // passes its RingtoneManager type to AppUtils.doSetRingtone.
                contactItem = item
                setType(RingtoneManager.TYPE_RINGTONE)
                doSetRingtone(item, RingtoneManager.TYPE_RINGTONE)
                cancelMenuDialog()
            }
        })
        builder.setContactRingtoneListener(View.OnClickListener { v ->
            if (BtnUtils.isValidClick()) {
                // No type is set here, because the contact flow goes through checkPermission and
                // the picker instead of doSetRingtone.
                contactItem = item
                checkPermission()
                cancelMenuDialog()
            }
        })
        builder.setAlarmRingtoneListener(View.OnClickListener { v ->
            if (BtnUtils.isValidClick()) {
                // Same steps as the ringtone button, with TYPE_ALARM stored for the 1102 resume.
                contactItem = item
                setType(RingtoneManager.TYPE_ALARM)
                doSetRingtone(item, RingtoneManager.TYPE_ALARM)
                cancelMenuDialog()
            }
        })
        builder.setNotificationRingtoneListener(View.OnClickListener { v ->
            if (BtnUtils.isValidClick()) {
                contactItem = item
                setType(RingtoneManager.TYPE_NOTIFICATION)
                doSetRingtone(item, RingtoneManager.TYPE_NOTIFICATION)
                cancelMenuDialog()
            }
        })
        builder.setCCListener(View.OnClickListener { v ->
            if (BtnUtils.isValidClick()) {
                //打开网址 CC协议
                if (!NetWorkUtils.isNetworkAvailable(this@MainActivity)) {
                    ToastUtils.showShort(getString(R.string.exit_msg_tips))
                    cancelMenuDialog()
                    return@OnClickListener
                }
                AppActivityUtils.startUrl(this@MainActivity, item.licence_url)
                cancelMenuDialog()
            }
        })
        menuBottomMoreDialog = builder.show()
    }


    /**
     * rxPermissions.request emits a single true only when both contacts permissions are granted,
     * so one denial stops the flow before the picker opens.
     */
    @SuppressLint("CheckResult")
    private fun checkPermission() {
        //获取相应权限
        subscribe = rxPermissions?.request(
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS
        )?.subscribe({ granted ->
            if (granted) {
                doPickRingtone()
            } else {
                ToastUtils.showShort("No contact permission")
            }
        })
    }

    /**
     * On Android 6.0 and later, changing system sounds needs WRITE_SETTINGS. If it is missing,
     * this package's settings page opens and the method stops; the change resumes in
     * onActivityResult under request 1102. Older versions, or an existing grant, go straight to
     * the storage step.
     */
    private fun doSetRingtone(item: RingtoneInfo, type: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            intent.data = Uri.parse("package:" + this.packageName)
            startActivityForResult(intent, 1102)
        } else {
            doCheckSdPermissionAndSetRingtone(item, type)
        }
    }

    /**
     * requestEach emits a Permission that carries both the granted and the rationale state, and
     * the denial branch needs both. When granted, the raw resource is copied under
     * StorageUtils.getStoragePath and a non-blank string from the copy callback goes to
     * AppUtils.doSetRingtone with the given type; a blank result or an error only shows a failure
     * toast.
     */
    @SuppressLint("CheckResult")
    private fun doCheckSdPermissionAndSetRingtone(item: RingtoneInfo, type: Int) {
        subscribe = rxPermissions?.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ?.subscribe({ permission ->
                if (permission.granted) {
                    FileStorageHelper.copyRawFiles(this, item.resId, item.file_name, StorageUtils.getStoragePath(), Consumer { result ->
                        if (!result.isNullOrBlank()) {
                            AppUtils.doSetRingtone(this, result, type)
                        } else {
                            Toast.makeText(this, "Ringtone set fail", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer { throwable ->
                        Toast.makeText(this, "Ringtone set fail", Toast.LENGTH_SHORT).show()
                    })
                } else {
                    // Oups permission denied
                    if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtils.showShort("No sd permission")
                    } else {
                        showSettingDialog()
                    }
                }
            })
    }

    /**
     * AppSettingsDialog sends the user to this app's system settings; coming back lands in
     * onActivityResult with request 4128.
     */
    internal fun showSettingDialog() {
        val builder = AppSettingsDialog.Builder(this)
        builder.setRequestCode(4128)// 把requestCode回传
        builder.build().show()// 显示dialog
    }

    /**
     * Dismisses the menu only while it is showing; the reference is kept and replaced on the next
     * showBottomDialog.
     */
    private fun cancelMenuDialog() {
        if (menuBottomMoreDialog != null) {
            if (menuBottomMoreDialog!!.isShowing) {
                menuBottomMoreDialog!!.dismiss()
            }
        }
    }

    /**
     * Opens the system contact picker; the chosen contact's URI comes back in onActivityResult
     * under 0x1001 and is passed to showContactResult.
     */
    private fun doPickRingtone() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = ContactsContract.Contacts.CONTENT_TYPE
        startActivityForResult(intent, 0x1001)
    }

    /**
     * Routes each returning screen by its request code; codes not listed here are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Cancelling the picker returns a code other than RESULT_OK, so nothing happens.
            0x1001 -> if (resultCode == Activity.RESULT_OK) {
                showContactResult(data)
            }
            1102 -> // Check if the permission is granted or not.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.System.canWrite(this)) {
                        if (contactItem != null) {
                            doCheckSdPermissionAndSetRingtone(contactItem!!, type)
                        }
                    }
                }

            4128 ->
                //从系统设置界面回来后判断是否可读取存储
                if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ToastUtils.showShort("Please retry")
                } else {
                    ToastUtils.showShort("No sd permission")
                }

            4129 ->
                //从系统设置界面回来后判断是否获得了通讯录读取权限
                if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_CONTACTS)) {
                    ToastUtils.showShort("Please retry")
                } else {
                    ToastUtils.showShort("No contact permission")
                }
        }
    }

    /**
     * Runs after a contact is picked. It asks for storage permission, copies the pending item's
     * raw resource, then assigns the copy to the contact, with the same rationale-or-settings
     * handling on denial as the system-sound path.
     */
    @SuppressLint("CheckResult")
    private fun showContactResult(data: Intent?) {
        try {
            subscribe = rxPermissions?.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ?.subscribe( { permission ->
                    if (permission.granted) {
                        FileStorageHelper.copyRawFiles(
                            this,
                            contactItem!!.resId,
                            contactItem?.file_name,
                            StorageUtils.getStoragePath(),
                            Consumer { result ->
                                if (!result.isNullOrBlank()) {
                                    try {
                                        // A null intent or URI throws into the catch below and its
                                        // message is shown as a toast. The last path segment of
                                        // the picked URI is used as the contact _id.
                                        val contactItemUri = data!!.data
                                        val contactId = contactItemUri!!.lastPathSegment
                                        // The path is rebuilt from the same storage directory and
                                        // file name given to copyRawFiles rather than taken from
                                        // result; for directory D and file name x.mp3 it is
                                        // D/x.mp3.
                                        val ringFilePath =
                                            StorageUtils.getStoragePath() + File.separator + contactItem?.file_name
                                        assignRingtoneToContact(
                                            this, ringFilePath,
                                            contactItem!!, contactId
                                        )
                                    } catch (e: Exception) {
                                        MyLog.d("err: ${e.message}")
                                        Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
                                    }
                                } else {
                                    Toast.makeText(
                                        this,
                                        "Ringtone set fail",
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                }
                            },
                            Consumer { throwable ->
                                Toast.makeText(
                                    this,
                                    "Ringtone set fail",
                                    Toast.LENGTH_SHORT
                                ).show()
                            })
                    } else {
                        if (permission.shouldShowRequestPermissionRationale) {
                            // permission is denied.
                            ToastUtils.showShort("No sd permission")
                        } else {
                            showSettingDialog()
                        }
                    }
                })
        } catch (e: Exception) {
            Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()

        }
    }

    /**
     * Makes sure the file exists, then finds or creates a MediaStore audio row marked as a
     * ringtone. That row's URI is written into the contact's CUSTOM_RINGTONE column, and the
     * number of updated contact rows decides the success or failure toast.
     */
    internal fun assignRingtoneToContact(
        context: Context,
        ringFilePath: String,
        ringtoneInfo: RingtoneInfo,
        contactId: String?
    ) {
        val cv = ContentValues()
        val ringFile = File(ringFilePath)
        // The raw resource is copied only when the file is missing, so an existing file at this
        // path is reused as it is.
        if (!ringFile.exists()) {
            try {
                ringFile.createNewFile()
            } catch (e: Exception) {
            }

            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                inputStream = context.resources.openRawResource(ringtoneInfo.resId)
                outputStream = FileOutputStream(ringFile)
                // Copies in 2048-byte chunks (1024 * 2) until read returns -1 at end of stream.
                val buffer = ByteArray(1024 * 2)
                var len: Int
                len = inputStream.read(buffer)
                while (len > 0) {
                    outputStream.write(buffer, 0, len)
                    len = inputStream.read(buffer)
                }
                outputStream.flush()
            } catch (e: Exception) {
            } finally {
                // Both streams close even when the copy failed; a close error is ignored too.
                try {
                    inputStream?.close()
                } catch (e: Exception) {
                }
                try {
                    outputStream?.close()
                } catch (e: Exception) {
                }
            }

        }

        val projection = arrayOf(
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.IS_RINGTONE
        )
        // Looks for existing MediaStore rows whose DATA column equals this file's absolute path.
        val cursor = context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            projection, MediaStore.Audio.Media.DATA + " = ?", arrayOf(ringFile.absolutePath), null
        )
        var isRingtone = false

        if (cursor != null) {
            val idIndex = cursor.getColumnIndex(MediaStore.Audio.Media._ID)
            val dataIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DATA)
            val isRingtoneIndex = cursor.getColumnIndex(MediaStore.Audio.Media.IS_RINGTONE)

            // Each row flagged IS_RINGTONE = 1 overwrites CUSTOM_RINGTONE with its table URI plus
            // its _id, so with several matching rows the last one wins; for a row with _id 42 the
            // value ends in /42.
            while (cursor.moveToNext()) {
                val playPath = cursor.getString(dataIndex)
                if (cursor.getString(isRingtoneIndex) != null && cursor.getString(isRingtoneIndex) == "1") {
                    cv.put(
                        ContactsContract.Contacts.CUSTOM_RINGTONE,
                        Uri.withAppendedPath(
                            MediaStore.Audio.Media.getContentUriForPath(playPath), cursor.getString(
                                idIndex
                            )
                        ).toString()
                    )
                    isRingtone = true
                }
            }
            cursor.close()
            // With no ringtone row, the file is sent to the media scanner and a row is also
            // written here directly, so the contact update below gets a URI in the same call.
            if (!isRingtone) {
                context.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(ringFile)
                    )
                )
                // getContentUriForPath chooses the audio table from the path; a null result skips
                // both the delete and the insert.
                var newUri = MediaStore.Audio.Media.getContentUriForPath(ringFile.absolutePath)

                val values = ContentValues()

                // Drop any stale media entry for this file before inserting it again
                if (newUri != null) {
                    context.contentResolver.delete(
                        newUri,
                        MediaStore.Audio.Media.DATA + " = ?",
                        arrayOf(ringFile.absolutePath)
                    )
                }

                values.put(MediaStore.Audio.Media.DATA, ringFile.absolutePath)
                values.put(MediaStore.Audio.Media.TITLE, ringtoneInfo.file_name)
                values.put(MediaStore.Audio.Media.SIZE, ringFile.length())
                values.put(MediaStore.Audio.Media.MIME_TYPE, "audio/*")
                // IS_RINGTONE true lets the query above find this row as a ringtone the next time
                // the same file is assigned.
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true)

                newUri = MediaStore.Audio.Media.getContentUriForPath(ringFile.absolutePath)
                if (newUri != null) {
                    // If the insert returns no URI, the contact gets a plain file URI for the same
                    // file instead.
                    val insertedUri = context.contentResolver.insert(newUri, values)
                    if (insertedUri != null) {
                        cv.put(ContactsContract.Contacts.CUSTOM_RINGTONE, insertedUri.toString())
                    } else {
                        cv.put(ContactsContract.Contacts.CUSTOM_RINGTONE, Uri.fromFile(ringFile).toString())
                    }
                } else {
                    // No audio table matches this path, so cv gets no CUSTOM_RINGTONE here; the
                    // contact update below still runs.
                    ToastUtils.showShort(getString(R.string.not_set_ringtone))
                }
            }

        }
        val updateUri = ContactsContract.Contacts.CONTENT_URI

        // results is the number of contact rows changed; 0 leads to the failure toast.
        val results = context.contentResolver.update(updateUri, cv, "_id = ?", arrayOf(contactId.toString()))
        if (results > 0) {
            Toast.makeText(this, getString(R.string.set_the_ringtone_for_contact_success), Toast.LENGTH_LONG).show()
        } else {
            ToastUtils.showShort(getString(R.string.not_set_ringtone))
        }
    }


    /**
     * The Timer resets mIsExit on its own thread after 2000 ms. Back pressed again before then
     * finishes this activity and calls AppStackManager.appExit.
     */
    private fun exitByDoubleClick() {
        if (!mIsExit) {
            mIsExit = true
            ToastUtils.showShort(R.string.exit)
            val tExit = Timer()
            tExit.schedule(object : TimerTask() {
                override fun run() {
                    mIsExit = false
                }
            }, 2000)
        } else {
            finish()
            AppStackManager.getAppManager().appExit()
        }
    }

    /**
     * Back is always consumed and routed to exitByDoubleClick; every other key falls through to
     * the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                exitByDoubleClick()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Disposes the stored subscriptions so a pending permission result is not delivered after
     * destruction, calls the adapter's cancelAll, and dismisses a showing menu before
     * super.onDestroy runs.
     */
    override fun onDestroy() {
        if (disposable != null) {
            disposable!!.dispose()
        }
        if (subscribe != null) {
            subscribe!!.dispose()
        }
        if (ringtoneAdapter != null) {
            ringtoneAdapter?.cancelAll()
        }
        cancelMenuDialog()
        super.onDestroy()
    }
}
