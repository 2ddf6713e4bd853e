/*
 * Maps each Sex value to its radio button. On first display it checks the button for the sex
 * argument, and saving sends the Sex whose button is checked.
 */
package io.quabevan.zoov.user.ui.edit

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import io.quabevan.zoov.network.model.user.Sex
import io.quabevan.zoov.user.R
import io.quabevan.zoov.user.api.UserService

/** Edits the user's gender, one of the three choices. */
class EditSexFragment : UserEditorFragment(R.layout.fragment_edit_sex, R.string.profile_gender) {

    private val choices = mapOf(Sex.FEMALE to R.id.radioFemale, Sex.MALE to R.id.radioMale, Sex.UNDEFINED to R.id.radioUndefined)

    private val radioGroup: RadioGroup get() = requireView().findViewById(R.id.radioGroupSex)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs only on first creation, because after a recreation the radio group restores
        // the user's own choice, which this line would otherwise overwrite. The argument must be a
        // Sex from the map, since both the cast and getValue fail otherwise.
        if (savedInstanceState == null) radioGroup.check(choices.getValue(requireArguments().getSerializable("sex") as Sex))
    }

    override fun onSave() {
        save(UserService.setSex(choices.entries.first { it.value == radioGroup.checkedRadioButtonId }.key))
    }
}
