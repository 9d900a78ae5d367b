/*
 * Builds lists of remote wallpaper image URLs, one folder at a time, plus the category labels
 * offered when choosing a background. Each URL method clears the one shared imagesList and fills
 * it with ten addresses made of the base URL, a folder, a number from 1 to 10 and ".jpg". It then
 * returns that list inside a new MutableLiveData. Because every method reuses the same list
 * object, each call also replaces the contents seen through LiveData returned by earlier calls.
 * Category labels come as a plain ArrayList, as a LiveData filled through postValue, or as a
 * shorter two-entry ArrayList.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.Category
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper

/**
 * Every URL method sets its LiveData with setValue, so those methods must be called on the main
 * thread.
 */
class BackgroundFragmentRepository {
    /**
     * The bgeraser.static_url system property overrides the built-in base. Any value given must
     * end with a slash, because folder names are appended with no separator.
     */
    val BASE_URL = System.getProperty("bgeraser.static_url", "https://raw.githubusercontent.com/example-org/images/main/")
    /**
     * Folder names end in a slash so the image number follows as a file name. Spaces are written
     * as %20 because these strings go into URLs unchanged.
     */
    val VALENTINE = "Valentine/"
    val NATURE = "Nature/"
    val CARS = "Cars/"
    val BIKES = "Bikes/";
    /**
     * The folder name and the category label differ here ("Modern Houses" against "Houses"). They
     * also differ for LANDMARKS, SUNSET, ISLAMIC, ABSTRACT, AEROPLANE and CHRISTMAS, so a label
     * cannot be used directly as a folder.
     */
    val HOUSES = "Modern%20Houses/";
    val LANDMARKS = "Landmarks/"
    val ANIMALS = "Animals/"
    val CITY = "City/"
    val SUNSET = "Sunsets/"
    val ISLAMIC = "Religious%20Places/"
    val ABSTRACT = "Abstract%20Backgrounds/"
    val BEACHES = "Beaches/"
    val AEROPLANE = "Airports%20Aeroplanes/"
    val CHRISTMAS = "Christmas%20Backgrounds/"
    val NIGHTS = "Nights/"
    val imageExtension = ".jpg"
    /**
     * This single list is shared by all URL methods and is cleared at the start of each. A
     * LiveData returned earlier therefore shows the newest folder's URLs, not its own.
     */
    var imagesList: ArrayList<WallPaper> = arrayListOf()

    /**
     * The range 1..10 is inclusive, so this yields ten URLs. For example, i = 3 gives BASE_URL +
     * "Valentine/" + "3" + ".jpg", which ends in "Valentine/3.jpg".
     */
    fun valentineImagesURL(): MutableLiveData<List<WallPaper>> {
        imagesList.clear()
        val data: MutableLiveData<List<WallPaper>> = MutableLiveData()
        for (i in 1..10) {
            imagesList.add(WallPaper("$BASE_URL$VALENTINE$i$imageExtension"))
        }
        // setValue stores the shared list itself, not a copy, so later clear() and add() calls
        // change what observers of this LiveData hold.
        data.value = imagesList
        return data
    }


    /**
     * Creating the LiveData before clearing the list makes no difference. Nothing reads the list
     * until data.value is assigned below.
     */
    fun natureImagesURL(): MutableLiveData<List<WallPaper>> {
        val data: MutableLiveData<List<WallPaper>> = MutableLiveData()
        imagesList.clear()
        for (i in 1..10) {
            imagesList.add(WallPaper("$BASE_URL$NATURE$i$imageExtension"))
        }
        data.value = imagesList
        return data
    }

    fun carImagesURL(): MutableLiveData<List<WallPaper>> {
        imagesList.clear()
        val data: MutableLiveData<List<WallPaper>> = MutableLiveData()
        for (i in 1..10) {
            imagesList.add(WallPaper("$BASE_URL$CARS$i$imageExtension"))
        }
        data.value = imagesList
        return data
    }

    fun bikesImagesURL(): MutableLiveData<List<WallPaper>> {
        imagesList.clear()
        val data: MutableLiveData<List<WallPaper>> = MutableLiveData()
        for (i in 1..10) {
            imagesList.add(WallPaper("$BASE_URL$BIKES$i$imageExtension"))
        }
        data.value = imagesList
        return data
    }

    fun housesImagesURL(): MutableLiveData<List<WallPaper>> {
        imagesList.clear()
        val data: MutableLiveData<List<WallPaper>> = MutableLiveData()
        for (i in 1..10) {
            imagesList.add(WallPaper("$BASE_URL$HOUSES$i$imageExtension"))
        }
        data.value = imagesList
        return data
    }

    fun landmarkImagesURL(): MutableLiveData<List<WallPaper>> {
        imagesList.clear()
        val data: MutableLiveData<List<WallPaper>> = MutableLiveData()
        for (i in 1..10) {
            imagesList.add(WallPaper("$BASE_URL$LANDMARKS$i$imageExtension"))
        }
        data.value = imagesList
        return data
    }

    fun animalsImagesURL(): MutableLiveData<List<WallPaper>> {
        imagesList.clear()
        val data: MutableLiveData<List<WallPaper>> = MutableLiveData()
        for (i in 1..10) {
            imagesList.add(WallPaper("$BASE_URL$ANIMALS$i$imageExtension"))
        }
        data.value = imagesList
        return data
    }

    fun cityImagesURL(): MutableLiveData<List<WallPaper>> {
        imagesList.clear()
        val data: MutableLiveData<List<WallPaper>> = MutableLiveData()
        for (i in 1..10) {
            imagesList.add(WallPaper("$BASE_URL$CITY$i$imageExtension"))
        }
        data.value = imagesList
        return data
    }

    fun sunsetImagesURL(): MutableLiveData<List<WallPaper>> {
        imagesList.clear()
        val data: MutableLiveData<List<WallPaper>> = MutableLiveData()
        for (i in 1..10) {
            imagesList.add(WallPaper("$BASE_URL$SUNSET$i$imageExtension"))
        }
        data.value = imagesList
        return data
    }

    /**
     * This loads the "Religious%20Places/" folder, whose images end in names such as
     * "Religious%20Places/1.jpg".
     */
    fun islamicImagesURL(): MutableLiveData<List<WallPaper>> {
        imagesList.clear()
        val data: MutableLiveData<List<WallPaper>> = MutableLiveData()
        for (i in 1..10) {
            imagesList.add(WallPaper("$BASE_URL$ISLAMIC$i$imageExtension"))
        }
        data.value = imagesList
        return data
    }

    fun abstractImagesURL(): MutableLiveData<List<WallPaper>> {
        imagesList.clear()
        val data: MutableLiveData<List<WallPaper>> = MutableLiveData()
        for (i in 1..10) {
            imagesList.add(WallPaper("$BASE_URL$ABSTRACT$i$imageExtension"))
        }
        data.value = imagesList
        return data
    }

    fun beachesImagesURL(): MutableLiveData<List<WallPaper>> {
        imagesList.clear()
        val data: MutableLiveData<List<WallPaper>> = MutableLiveData()
        for (i in 1..10) {
            imagesList.add(WallPaper("$BASE_URL$BEACHES$i$imageExtension"))
        }
        data.value = imagesList
        return data
    }

    fun aeroplaneImagesURL(): MutableLiveData<List<WallPaper>> {
        imagesList.clear()
        val data: MutableLiveData<List<WallPaper>> = MutableLiveData()
        for (i in 1..10) {
            imagesList.add(WallPaper("$BASE_URL$AEROPLANE$i$imageExtension"))
        }
        data.value = imagesList
        return data
    }

    /**
     * The method name's spelling is part of its signature, so renaming it means updating every
     * caller.
     */
    fun christmansImagesURL(): MutableLiveData<List<WallPaper>> {
        imagesList.clear()
        val data: MutableLiveData<List<WallPaper>> = MutableLiveData()
        for (i in 1..10) {
            imagesList.add(WallPaper("$BASE_URL$CHRISTMAS$i$imageExtension"))
        }
        data.value = imagesList
        return data
    }

    fun nightsImagesURL(): MutableLiveData<List<WallPaper>> {
        imagesList.clear()
        val data: MutableLiveData<List<WallPaper>> = MutableLiveData()
        for (i in 1..10) {
            imagesList.add(WallPaper("$BASE_URL$NIGHTS$i$imageExtension"))
        }
        data.value = imagesList
        return data
    }


    /**
     * The name is used exactly as given, so it needs the trailing slash and %20 encoding that the
     * constants have. For example, "Modern%20Houses/" gives URLs ending in "Modern%20Houses/1.jpg"
     * through "Modern%20Houses/10.jpg". An empty name gives BASE_URL + "1.jpg".
     */
    fun getGitHUbImages(name: String): MutableLiveData<List<WallPaper>> {
        imagesList.clear()
        val data: MutableLiveData<List<WallPaper>> = MutableLiveData()
        for (i in 1..10) {
            imagesList.add(WallPaper("$BASE_URL$name$i$imageExtension"))
        }
        data.value = imagesList
        return data
    }


    /**
     * Returns a new list of 17 categories on each call, in the same order as backgroundOptionText.
     * "Local" is the only entry built with true as its second argument.
     */
    fun getLocalText(): ArrayList<Category> {
        return arrayListOf(
            Category("Local", true),
            Category("Solid Colors"),
            Category("Nature"),
            Category("Cars"),
            Category("Bikes"),
            Category("Houses"),
            Category("Land Marks"),
            Category("Animals"),
            Category("City"),
            Category("Sunset"),
            Category("Islamic"),
            Category("Abstract"),
            Category("Beaches"),
            Category("Aeroplane"),
            Category("Christmas"),
            Category("Nights"),
            Category("Valentine")

        )
    }

    /**
     * Holds only the two entries that need no folder URLs. Each entry passes extra constructor
     * arguments, and the last one differs between the two.
     */
    fun getLocalTextifInternetisnotavailble(): ArrayList<Category> {
        return arrayListOf(
            Category("Local", true, "", "", "", "94830"),
            Category("Solid Colors", false, "", "", "", "94831")
        )
    }

    /**
     * Unlike the URL methods, this uses postValue, so it may be called from any thread.
     */
    fun backgroundOptionText(): LiveData<List<Category>> {
        val data = MutableLiveData<List<Category>>()


        data.postValue(
            listOf(
                Category("Local", true),
                Category("Solid Colors"),
                Category("Nature"),
                Category("Cars"),
                Category("Bikes"),
                Category("Houses"),
                Category("Land Marks"),
                Category("Animals"),
                Category("City"),
                Category("Sunset"),
                Category("Islamic"),
                Category("Abstract"),
                Category("Beaches"),
                Category("Aeroplane"),
                Category("Christmas"),
                Category("Nights"),
                Category("Valentine")
            )
        )
        // The posted list is delivered later on the main thread. Until then, reading value on the
        // returned LiveData gives null.
        return data
    }
}
