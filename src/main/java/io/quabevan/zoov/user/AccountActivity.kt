package io.quabevan.zoov.user

import androidx.appcompat.app.AppCompatActivity

/**
 * The user's account (Features.USER): hosts navigation_account, whose screens share the
 * activity's AccountViewModel. Its result is Actions.RESULT_DELETE once the account is deleted.
 */
class AccountActivity : AppCompatActivity(R.layout.activity_account)
